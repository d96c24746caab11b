/*
 * Supplies the Moxy view state for StudyPlanPresenter; each getViewState call returns a new
 * SetDataView$$State sized for whatever view type the presenter drives.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.SetDataView$$State;

public class StudyPlanPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SetDataView$$State<>();
  }
}
