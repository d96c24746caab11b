/*
 * Supplies the view state for TagDiscoverPresenter: getViewState returns a new BaseView$$State, so
 * the presenter's view commands go through the base view state.
 */
package com.solrorio.mindzip.app.ui.discover.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class TagDiscoverPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseView$$State();
  }
}
