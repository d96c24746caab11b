/*
 * Gives Moxy a new PushView$$State each time a PushPresenter needs a view state.
 */
package com.solrorio.mindzip.app.ui.profile.push_list;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PushPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PushView$$State();
    }
}
