/*
 * Supplies Moxy with the view state for QuickAccessPresenter, returning a new SetDataView$$State
 * instance on every call.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.SetDataView$$State;

public class QuickAccessPresenter$$ViewStateProvider extends ViewStateProvider {

    public QuickAccessPresenter$$ViewStateProvider() {

    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SetDataView$$State();
    }

}
