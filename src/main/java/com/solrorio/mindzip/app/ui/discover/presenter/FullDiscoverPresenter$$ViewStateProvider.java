/*
 * Hands the MVP framework a new BaseView$$State each time getViewState is called, giving the
 * presenter's view its state holder.
 */
package com.solrorio.mindzip.app.ui.discover.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class FullDiscoverPresenter$$ViewStateProvider extends ViewStateProvider {
   public MvpViewState<? extends MvpView> getViewState() {
      return new BaseView$$State();
   }
}
