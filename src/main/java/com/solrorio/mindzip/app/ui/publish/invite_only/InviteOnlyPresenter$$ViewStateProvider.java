/*
 * Supplies the presenter's view state: each call returns a new InviteOnlyView$$State, which queues
 * commands and forwards them to attached views.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class InviteOnlyPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InviteOnlyView$$State();
    }
}
