/*
 * Supplies a view state for EditProfilePresenter, whose view type is BaseView, so it returns
 * BaseView$$State.
 */
package com.solrorio.mindzip.app.ui.profile.settings.edit_profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class EditProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each call builds a new instance, so separate calls never share one state.
    return new BaseView$$State();
  }
}
