/*
 * Supplies MemorizePresenter's view state, a new MemorizeView$$State per call, through which
 * getViewState commands reach the view.
 */
package com.solrorio.mindzip.app.ui.memorize;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MemorizePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MemorizeView$$State();
    }
}
