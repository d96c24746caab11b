/*
 * Tells the MVP library how to fill the presenter field of CollectionReadersFragment: one entry,
 * named presenter, of LOCAL type with a null tag, that builds a fresh CollectionReadersPresenter
 * and assigns it to the fragment by a cast.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CollectionReadersFragment$$PresentersBinder extends PresenterBinder<CollectionReadersFragment> {

    @Override
    public List<PresenterField<CollectionReadersFragment>> getPresenterFields() {
        List<PresenterField<CollectionReadersFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<CollectionReadersFragment> {
        public presenterBinder() {
            // The name passed here must match the fragment's field, and that field must be
            // reachable from this package, because bind writes it directly.
            super("presenter", PresenterType.LOCAL, null, CollectionReadersPresenter.class);
        }

        @Override public void bind(CollectionReadersFragment target, MvpPresenter presenter) {
            target.presenter = (CollectionReadersPresenter) presenter;
        }

        @Override public MvpPresenter<?> providePresenter(CollectionReadersFragment target) {
            return new CollectionReadersPresenter();
        }
    }

}
