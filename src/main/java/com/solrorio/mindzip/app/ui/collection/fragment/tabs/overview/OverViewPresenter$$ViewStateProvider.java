/*
 * Gives the presenter its view state: each call to getViewState returns a new OverView$$State.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OverViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OverView$$State();
    }
}
