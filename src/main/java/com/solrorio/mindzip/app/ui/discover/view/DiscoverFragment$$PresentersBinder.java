/*
 * Tells the MVP library how to create DiscoverFragment's single presenter and how to store it in
 * the fragment.
 */
package com.solrorio.mindzip.app.ui.discover.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.discover.presenter.MainDiscoverPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment$$PresentersBinder extends PresenterBinder<DiscoverFragment> {
  @Override
  public List<PresenterField<DiscoverFragment>> getPresenterFields() {
    // Capacity 1 matches the one presenter field added below.
    List<PresenterField<DiscoverFragment>> presenters = new ArrayList<>(1);

    presenters.add(new presenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<DiscoverFragment> {
    public presenterBinder() {
      // Registers the field named "presenter" as LOCAL with no tag and class
      // MainDiscoverPresenter. The name must match the fragment field that bind writes to.
      super("presenter", PresenterType.LOCAL, null, MainDiscoverPresenter.class);
    }

    @Override
    public void bind(DiscoverFragment target, MvpPresenter presenter) {
      target.presenter = (MainDiscoverPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DiscoverFragment target) {
      // Supplies a new MainDiscoverPresenter whenever the library asks this field for a presenter
      // instance.
      return new MainDiscoverPresenter();
    }
  }
}
