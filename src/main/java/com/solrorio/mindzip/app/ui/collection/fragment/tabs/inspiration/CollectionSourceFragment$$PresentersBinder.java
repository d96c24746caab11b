/*
 * Tells the MVP library how to fill CollectionSourceFragment's presenter. It registers a single
 * field binding, which creates a new CollectionSourcePresenter and assigns it to the fragment's
 * package-visible presenter field.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CollectionSourceFragment$$PresentersBinder extends PresenterBinder<CollectionSourceFragment> {
    @Override
    public List<PresenterField<CollectionSourceFragment>> getPresenterFields() {
        List<PresenterField<CollectionSourceFragment>> list = new ArrayList<>();

        list.add(new presenterBinder());

        return list;
    }


    public class presenterBinder extends PresenterField<CollectionSourceFragment> {
        public presenterBinder() {
            // Binds the field named "presenter" as LOCAL with a null tag, so the presenter belongs
            // to this view instead of being shared under a global tag.
            super("presenter", PresenterType.LOCAL, null, CollectionSourcePresenter.class);
        }

        @Override
        public void bind(CollectionSourceFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a
            // CollectionSourcePresenter.
            target.presenter = (CollectionSourcePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CollectionSourceFragment delegated) {
            return new CollectionSourcePresenter();

        }
    }
}
