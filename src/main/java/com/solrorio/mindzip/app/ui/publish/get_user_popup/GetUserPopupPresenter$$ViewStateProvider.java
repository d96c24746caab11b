/*
 * Makes the presenter use `BaseView$$State` as its view state, which passes `getViewState()` calls
 * on to the attached view.
 */
package com.solrorio.mindzip.app.ui.publish.get_user_popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class GetUserPopupPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseView$$State();
    }
}
