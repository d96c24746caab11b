/*
 * Supplies the view state for the accept/decline presenter as the shared base view state, because
 * that presenter only uses base view calls.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only.popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class InviteRequestPopupPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseView$$State() ;
    }
}
