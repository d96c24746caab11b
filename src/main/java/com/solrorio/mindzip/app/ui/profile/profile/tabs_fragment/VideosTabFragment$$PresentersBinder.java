/*
 * Tells the MVP library how to fill VideosTabFragment's presenter field. getPresenterFields
 * returns one descriptor for the field named "presenter", of LOCAL type, that creates a new
 * BooksAndBlogsPresenter when one is needed and assigns a presenter to the field on bind.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideosTabFragment$$PresentersBinder extends PresenterBinder<VideosTabFragment> {

  @Override
  public List<PresenterField<VideosTabFragment>> getPresenterFields() {
    List<PresenterField<VideosTabFragment>> result = new ArrayList<>(1);

    presenterBinder presenterBinder = new presenterBinder();
    result.add(presenterBinder);

    return result;
  }

  public class presenterBinder extends PresenterField<VideosTabFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, BooksAndBlogsPresenter.class);
    }

    @Override
    public void bind(VideosTabFragment target,
        MvpPresenter presenter) {
      // The cast matches the presenter class passed to super, which is the type providePresenter
      // creates.
      target.presenter = (BooksAndBlogsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        VideosTabFragment target) {
      // The presenter takes no constructor arguments; the fragment supplies the user id later
      // through setUserId.
      return new BooksAndBlogsPresenter();
    }
  }

}
