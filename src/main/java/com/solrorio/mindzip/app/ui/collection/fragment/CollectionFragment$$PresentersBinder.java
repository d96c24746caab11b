/*
 * Tells the MVP library how to supply the fragment's single presenter. It declares one local
 * CollectionPresenter with no tag, creates a new instance whenever one must be provided, and on
 * bind writes that presenter into the fragment's presenter field.
 */
package com.solrorio.mindzip.app.ui.collection.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment$$PresentersBinder extends PresenterBinder<CollectionFragment> {
    @Override
    public List<PresenterField<CollectionFragment>> getPresenterFields() {
        // Capacity 1 matches the one presenter field declared.
        List<PresenterField<CollectionFragment>> list = new ArrayList<>(1);
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<CollectionFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, CollectionPresenter.class);
        }

        @Override
        public void bind(CollectionFragment target, MvpPresenter presenter) {
            target.presenter = (CollectionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CollectionFragment delegateView) {
            return new CollectionPresenter();
        }
    }
}
