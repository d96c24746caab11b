/*
 * Gives Moxy a new CollectionPopupView$$State for the presenter, through which all its view calls
 * pass.
 */
package com.solrorio.mindzip.app.ui.collection.popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CollectionPopupPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override 
   public MvpViewState<? extends MvpView> getViewState() {
      return new CollectionPopupView$$State();
   }
}
