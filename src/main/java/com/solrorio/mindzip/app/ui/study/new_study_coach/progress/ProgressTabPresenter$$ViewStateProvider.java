/*
 * Supplies the view state for ProgressTabPresenter. Each call returns a new SetDataView$$State
 * typed for PeriodProgressDvo, which carries the presenter's setData and showToast commands to
 * attached views.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.SetDataView$$State;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.PeriodProgressDvo;

public class ProgressTabPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        SetDataView$$State<PeriodProgressDvo> viewState = new SetDataView$$State<>();
        return viewState;
    }
}
