/*
 * Gives Moxy a new AllThoughtView$$State on each call. The presenter's getViewState calls
 * therefore go through that command queue rather than straight to a view.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AllThoughtsPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new AllThoughtView$$State();
    }
}
