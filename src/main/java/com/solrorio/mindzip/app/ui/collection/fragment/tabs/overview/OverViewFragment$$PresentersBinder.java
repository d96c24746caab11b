/*
 * Tells the MVP library how to fill the overview fragment's presenter field. It creates a fresh
 * overview presenter and assigns it by cast when binding.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OverViewFragment$$PresentersBinder extends PresenterBinder<OverViewFragment> {

    @Override
    public List<PresenterField<OverViewFragment>> getPresenterFields() {
        List<PresenterField<OverViewFragment>> presenters = new ArrayList<>(1);

        presenterBinder presenterBinder = new presenterBinder();
        presenters.add(presenterBinder);

        return presenters;
    }


    public class presenterBinder extends PresenterField<OverViewFragment> {
        public presenterBinder() {
            // The name matches the fragment's injected field. LOCAL scope with a null tag keeps
            // one presenter per fragment.
            super("presenter", PresenterType.LOCAL, null, OverViewPresenter.class);
        }

        @Override
        public void bind(OverViewFragment target, MvpPresenter presenter) {
            target.presenter = (OverViewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OverViewFragment delegate) {
            // The new presenter has no collection yet. The fragment supplies one in onCreate.
            return new OverViewPresenter();
        }
    }
}
