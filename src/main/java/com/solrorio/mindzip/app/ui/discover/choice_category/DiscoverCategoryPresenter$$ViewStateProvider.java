/*
 * Gives the MVP library a new DiscoverCategoryView$$State, the object that records and replays
 * commands for the category view.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DiscoverCategoryPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DiscoverCategoryView$$State();
  }
}
