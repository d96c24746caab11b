/*
 * Describes to the MVP library the three presenter fields of DiscoverListFragment: tag, option and
 * full. Each inner binder names its field, marks it LOCAL with no tag, writes a presenter into
 * that field in bind, and creates a new instance in providePresenter. All three are listed for
 * every fragment, whatever the ID argument later selects.
 */
package com.solrorio.mindzip.app.ui.discover.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.discover.presenter.FullDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.presenter.OptionDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.presenter.TagDiscoverPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverListFragment$$PresentersBinder extends PresenterBinder<DiscoverListFragment> {
  @Override
  public List<PresenterField<DiscoverListFragment>> getPresenterFields() {
    // Capacity 3 matches the three binders added below.
    List<PresenterField<DiscoverListFragment>> presenters = new ArrayList<>(3);

    presenters.add(new presenterTagBinder());
    presenters.add(new presenterOptionBinder());
    presenters.add(new presenterFullBinder());
    return presenters;
  }

  public class presenterTagBinder extends PresenterField<DiscoverListFragment> {
    public presenterTagBinder() {
      // "presenterTag" must equal the fragment field name, and the cast in bind relies on the
      // declared class TagDiscoverPresenter.
      super("presenterTag", PresenterType.LOCAL, null, TagDiscoverPresenter.class);
    }

    @Override
    public void bind(DiscoverListFragment target, MvpPresenter presenter) {
      target.presenterTag = (TagDiscoverPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DiscoverListFragment target) {
      return new TagDiscoverPresenter();
    }
  }

  public class presenterOptionBinder extends PresenterField<DiscoverListFragment> {
    public presenterOptionBinder() {
      // "presenterOption" must equal the fragment field name, and the cast in bind relies on the
      // declared class OptionDiscoverPresenter.
      super("presenterOption", PresenterType.LOCAL, null, OptionDiscoverPresenter.class);
    }

    @Override
    public void bind(DiscoverListFragment target, MvpPresenter presenter) {
      target.presenterOption = (OptionDiscoverPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DiscoverListFragment target) {
      return new OptionDiscoverPresenter();
    }
  }

  public class presenterFullBinder extends PresenterField<DiscoverListFragment> {
    public presenterFullBinder() {
      // "presenterFull" must equal the fragment field name, and the cast in bind relies on the
      // declared class FullDiscoverPresenter.
      super("presenterFull", PresenterType.LOCAL, null, FullDiscoverPresenter.class);
    }

    @Override
    public void bind(DiscoverListFragment target, MvpPresenter presenter) {
      target.presenterFull = (FullDiscoverPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DiscoverListFragment target) {
      // Each binder returns a new presenter with no configuration; the fragment sets tag, key or
      // category afterwards.
      return new FullDiscoverPresenter();
    }
  }
}
