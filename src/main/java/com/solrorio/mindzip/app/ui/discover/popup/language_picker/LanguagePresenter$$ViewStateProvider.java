/*
 * Hands the MVP framework a new LanguagePopupView$$State each time getViewState is called, giving
 * the presenter's view its state holder.
 */
package com.solrorio.mindzip.app.ui.discover.popup.language_picker;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LanguagePresenter$$ViewStateProvider extends ViewStateProvider {
   public MvpViewState<? extends MvpView> getViewState() {
      return new LanguagePopupView$$State();
   }
}
