/*
 * Supplies Moxy with a fresh EditCollectionView$$State, the command-queue view state that
 * EditCollectionPresenter's view calls pass through.
 */
package com.solrorio.mindzip.app.ui.publish.edit_collection_fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EditCollectionPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EditCollectionView$$State();
  }
}
