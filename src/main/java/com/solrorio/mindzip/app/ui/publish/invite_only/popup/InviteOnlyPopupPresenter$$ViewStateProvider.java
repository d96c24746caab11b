/*
 * Supplies the view state used by InviteOnlyPopupPresenter, a BaseView$$State, through which
 * getViewState() calls such as showToast pass.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only.popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class InviteOnlyPopupPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new BaseView$$State();
	}
}
