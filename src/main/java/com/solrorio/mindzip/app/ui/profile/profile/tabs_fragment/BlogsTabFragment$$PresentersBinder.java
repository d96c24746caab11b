/*
 * Wires BlogsTabFragment's presenter field into the arellomobile MVP library. getPresenterFields
 * reports a single field. A BooksAndBlogsPresenter is created through providePresenter and stored
 * in the fragment's presenter field through bind. The same presenter class serves the books tab,
 * each with its own binder.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

import java.util.ArrayList;
import java.util.List;

public class BlogsTabFragment$$PresentersBinder extends PresenterBinder<BlogsTabFragment> {

    public class presenterBinder extends PresenterField<BlogsTabFragment> {
        public presenterBinder() {
            // The field is registered as "presenter" with PresenterType.LOCAL and no explicit id.
            // The class given here must agree with the cast in bind and the object built in
            // providePresenter.
            super("presenter", PresenterType.LOCAL, null, BooksAndBlogsPresenter.class);
        }

        @Override
        public void bind(BlogsTabFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always returns a
            // BooksAndBlogsPresenter.
            target.presenter = (BooksAndBlogsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BlogsTabFragment target) {
            return new BooksAndBlogsPresenter();
        }
    }

    @Override
    public List<PresenterField<BlogsTabFragment>> getPresenterFields() {
        List<PresenterField<BlogsTabFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

}
