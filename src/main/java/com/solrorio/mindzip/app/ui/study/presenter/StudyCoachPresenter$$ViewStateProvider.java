/*
 * Supplies Moxy with the view state for StudyCoachPresenter: each getViewState call returns a new
 * StudyCoachView$$State, which keeps commands sent to the view.
 */
package com.solrorio.mindzip.app.ui.study.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.study.view.StudyCoachView$$State;

public class StudyCoachPresenter$$ViewStateProvider
    extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new StudyCoachView$$State();}
}
