/*
 * Wires SubscribersListFragment's presenter field into the arellomobile MVP library.
 * getPresenterFields reports a single field. The library creates its SubscribersPresenter through
 * providePresenter and stores it in the fragment through bind.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SubscribersListFragment$$PresentersBinder extends PresenterBinder<SubscribersListFragment> {

    public class presenterBinder extends PresenterField<SubscribersListFragment> {
        public presenterBinder() {
            // The field is registered as "presenter" with PresenterType.LOCAL and no explicit id.
            // The class passed here must match what providePresenter builds and what bind casts
            // to.
            super("presenter", PresenterType.LOCAL, null, SubscribersPresenter.class);
        }

        @Override
        public void bind(SubscribersListFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a SubscribersPresenter, so
            // changing one requires changing the other.
            target.presenter = (SubscribersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscribersListFragment target) {
            return new SubscribersPresenter();
        }
    }

    @Override
    public List<PresenterField<SubscribersListFragment>> getPresenterFields() {
        List<PresenterField<SubscribersListFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

}
