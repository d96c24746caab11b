/*
 * Tells the MVP library how to fill DiscoverCategoryFragment's presenter field. getPresenterFields
 * lists the single binding. The library asks providePresenter for a new DiscoverCategoryPresenter
 * when needed and then calls bind to write it into the fragment.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCategoryFragment$$PresentersBinder extends PresenterBinder<DiscoverCategoryFragment> {

  @Override
  public List<PresenterField<DiscoverCategoryFragment>> getPresenterFields() {
    List<PresenterField<DiscoverCategoryFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }

  /**
   * Presenter field type: {@link DiscoverCategoryPresenter}
   * Presenter id: null
   * Presenter tag: "presenter"
   * Presenter type: {@link PresenterType#LOCAL}
   */
  public class presenterBinder extends PresenterField<DiscoverCategoryFragment> {

    public presenterBinder() {
      // Tag "presenter", LOCAL type and a null id describe how the library scopes the instance.
      // The class argument states what providePresenter returns.
      super("presenter", PresenterType.LOCAL, null, DiscoverCategoryPresenter.class);
    }

    @Override
    public void bind(DiscoverCategoryFragment target, MvpPresenter presenter) {
      // The library hands the presenter over as a raw MvpPresenter, so it is cast here. The
      // fragment field has to stay non-private for this assignment to compile.
      target.presenter = (DiscoverCategoryPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DiscoverCategoryFragment delegate) {
      // Takes no input from the fragment. The presenter's own constructor creates its interactor
      // and REST client.
      return new DiscoverCategoryPresenter();
    }
  };
}
