/*
 * Supplies Moxy with a new GetCollectionView$$State for GetCollectionPresenter; the presenter's
 * getViewState() returns this object and sends view commands through it.
 */
package com.solrorio.mindzip.app.ui.create.get_collection;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GetCollectionPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GetCollectionView$$State();
  }
}
