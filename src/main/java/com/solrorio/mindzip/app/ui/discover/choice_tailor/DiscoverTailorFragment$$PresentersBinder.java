/*
 * Tells the Moxy MVP library how to supply the fragment's presenter. It declares one LOCAL
 * presenter field named "presenter" with no tag. providePresenter creates a fresh instance, and
 * bind assigns it into DiscoverTailorFragment.presenter.
 */
package com.solrorio.mindzip.app.ui.discover.choice_tailor;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DiscoverTailorFragment$$PresentersBinder extends PresenterBinder<DiscoverTailorFragment> {
  @Override
  public List<PresenterField<DiscoverTailorFragment>> getPresenterFields() {
    List<PresenterField<DiscoverTailorFragment>> presenters = new ArrayList<>();
    presenters.add(new presenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<DiscoverTailorFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, DiscoverTailorPresenter.class);
    }

    @Override
    public void bind(DiscoverTailorFragment target, MvpPresenter presenter) {
      // The cast relies on the presenter coming from providePresenter, which always returns a
      // DiscoverTailorPresenter.
      target.presenter = ((DiscoverTailorPresenter)presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(DiscoverTailorFragment target) {
      return new DiscoverTailorPresenter();
    }
  }
}
