/*
 * Supplies the view state for SavedPopupPresenter; each call creates a new SavedPopupView$$State,
 * through which the presenter's view calls are routed.
 */
package com.solrorio.mindzip.app.ui.create.popup.save_popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SavedPopupPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState viewState = new SavedPopupView$$State();
        return viewState;
    }

}
