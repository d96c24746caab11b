/*
 * Supplies BaseView$$State as WebEditorPresenter's view state, so presenter calls such as
 * showToast pass through that object to the attached view.
 */
package com.solrorio.mindzip.app.ui.profile.settings.web_editor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class WebEditorPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseView$$State();
    }

}
