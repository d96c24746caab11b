/*
 * Moxy provider that gives SetGoalPresenter a SetDataView$$State, through which the presenter's
 * getViewState calls reach the attached view.
 */
package com.solrorio.mindzip.app.ui.profile.settings.set_goal;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.SetDataView$$State;

public class SetGoalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SetDataView$$State();
    }
}
