/*
 * Gives LibraryPresenter its view state: a new LibraryView$$State on every call.
 */
package com.solrorio.mindzip.app.ui.library.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.library.tabs.LibraryView$$State;

public class LibraryPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LibraryView$$State();
  }
}
