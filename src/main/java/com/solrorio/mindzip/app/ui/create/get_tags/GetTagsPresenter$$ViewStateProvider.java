/*
 * Gives Moxy the command-queueing view state for GetTagsPresenter, returning a new
 * GetTagsView$$State each time.
 */
package com.solrorio.mindzip.app.ui.create.get_tags;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GetTagsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GetTagsView$$State();
  }
}
