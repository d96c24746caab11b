/*
 * Tells Moxy which view-state class MovePresenter uses by returning a new MoveView$$State each
 * time it is asked.
 */
package com.solrorio.mindzip.app.ui.create.popup.move_popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Provider
 * Supplies the view state for {@link MovePresenter}
 */
public class MovePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MoveView$$State();
    }
}
