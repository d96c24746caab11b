/*
 * Tells the MVP library how to fill the fragment's presenter field. Its single field entry creates
 * a fresh invite-only presenter and assigns it to the fragment by cast when the library binds it.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class RequestInviteOnlyFragment$$PresentersBinder extends PresenterBinder<RequestInviteOnlyFragment> {

    @Override
    public List<PresenterField<RequestInviteOnlyFragment>> getPresenterFields() {
        List<PresenterField<RequestInviteOnlyFragment>> presenters = new ArrayList<>(1);

        presenterBinder presenterBinder = new presenterBinder();
        presenters.add(presenterBinder);

        return presenters;
    }


    public class presenterBinder extends PresenterField<RequestInviteOnlyFragment> {
        public presenterBinder() {
            // The name must match the fragment's injected field. LOCAL scope with a null tag ties
            // the presenter to this fragment instead of sharing it between screens.
            super("presenter", PresenterType.LOCAL, null, CollectionInviteOnlyPresenter.class);
        }

        @Override
        public void bind(RequestInviteOnlyFragment target, MvpPresenter presenter) {
            target.presenter = (CollectionInviteOnlyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RequestInviteOnlyFragment delegate) {
            return new CollectionInviteOnlyPresenter();
        }
    }
}
