/*
 * Supplies the view state for ProgressPresenter. Each call returns a new SetDataView$$State typed
 * for ProgressDvo, through which the presenter's setData and other view commands reach attached
 * views.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.SetDataView$$State;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.ProgressDvo;

public class ProgressPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        SetDataView$$State<ProgressDvo> state = new SetDataView$$State<>();
        return state;
    }
}
