/*
 * Wires BooksTabFragment's presenter field into the arellomobile MVP library. getPresenterFields
 * returns one field. Its providePresenter builds a BooksAndBlogsPresenter, and bind places it in
 * the fragment. The blogs tab uses the same presenter class through its own binder.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

import java.util.ArrayList;
import java.util.List;

public class BooksTabFragment$$PresentersBinder extends PresenterBinder<BooksTabFragment> {

    public class presenterBinder extends PresenterField<BooksTabFragment> {
        public presenterBinder() {
            // The field is registered as "presenter" with PresenterType.LOCAL and no explicit id.
            // The class named here must match the cast in bind and the object from
            // providePresenter.
            super("presenter", PresenterType.LOCAL, null, BooksAndBlogsPresenter.class);
        }

        @Override
        public void bind(BooksTabFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always builds a
            // BooksAndBlogsPresenter.
            target.presenter = (BooksAndBlogsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BooksTabFragment target) {
            return new BooksAndBlogsPresenter();
        }
    }

    @Override
    public List<PresenterField<BooksTabFragment>> getPresenterFields() {
        List<PresenterField<BooksTabFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

}
