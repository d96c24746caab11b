/*
 * Supplies Moxy with the view-state object for DiscoverTailorPresenter, reusing the
 * DiscoverCategoryView state that matches the presenter's view type.
 */
package com.solrorio.mindzip.app.ui.discover.choice_tailor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryView$$State;

public class DiscoverTailorPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DiscoverCategoryView$$State();
  }
}
