/*
 * Supplies the presenter with a fresh ClaimUsernameView$$State, through which every call it makes
 * on its view is queued and forwarded.
 */
package com.solrorio.mindzip.app.ui.publish.user_name_popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ClaimUsernamePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ClaimUsernameView$$State();
    }
}
