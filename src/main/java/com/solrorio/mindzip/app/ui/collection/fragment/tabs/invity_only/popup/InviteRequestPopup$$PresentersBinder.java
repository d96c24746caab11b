/*
 * Tells the MVP library how to fill the popup's presenter field with a fresh accept/decline
 * presenter. The presenter is assigned by cast when the library hands it over.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only.popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class InviteRequestPopup$$PresentersBinder extends PresenterBinder<InviteRequestPopup> {

    @Override
    public List<PresenterField<InviteRequestPopup>> getPresenterFields() {
        List<PresenterField<InviteRequestPopup>> presenters = new ArrayList<>(1);

        presenterBinder presenterBinder = new presenterBinder();
        presenters.add(presenterBinder);

        return presenters;
    }


    public class presenterBinder extends PresenterField<InviteRequestPopup> {
        public presenterBinder() {
            // The field name matches the popup's injected presenter. LOCAL scope with a null tag
            // gives each popup its own instance.
            super("presenter", PresenterType.LOCAL, null, InviteRequestPopupPresenter.class);
        }

        @Override
        public void bind(InviteRequestPopup target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning this presenter type.
            target.presenter = (InviteRequestPopupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InviteRequestPopup delegate) {
            return new InviteRequestPopupPresenter();
        }
    }
}
