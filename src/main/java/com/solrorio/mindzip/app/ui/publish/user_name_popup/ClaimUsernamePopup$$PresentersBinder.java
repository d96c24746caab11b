/*
 * Tells the MVP library which field of the popup holds its presenter and how to make one.
 * getPresenterFields returns a one-entry list. That entry creates a new ClaimUsernamePresenter
 * when asked and assigns it to the popup's presenter field through bind.
 */
package com.solrorio.mindzip.app.ui.publish.user_name_popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ClaimUsernamePopup$$PresentersBinder extends PresenterBinder<ClaimUsernamePopup> {

    @Override
    public List<PresenterField<ClaimUsernamePopup>> getPresenterFields() {
        List<PresenterField<ClaimUsernamePopup>> presenters = new ArrayList<PresenterField<ClaimUsernamePopup>>(1);
        PresenterField<ClaimUsernamePopup> presenter;

        presenter = new presenterBinder();
        presenters.add(presenter);
        return presenters;
    }

    /**
     * Presenter field [NAME] 'presenter' with type [TYPE] 'PresenterType.LOCAL'
     */
    public class presenterBinder extends PresenterField<ClaimUsernamePopup> {
        public presenterBinder() {
            // The field is registered under the tag "presenter" as LOCAL, so the presenter belongs
            // to this popup's own delegate rather than being shared between views.
            super("presenter", PresenterType.LOCAL, null, ClaimUsernamePresenter.class);
        }

        @Override
        public void bind(ClaimUsernamePopup delegate, MvpPresenter presenter) {
            ((ClaimUsernamePopup) delegate).presenter = (ClaimUsernamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ClaimUsernamePopup delegate) {

            return new ClaimUsernamePresenter();

        }

    }
}
