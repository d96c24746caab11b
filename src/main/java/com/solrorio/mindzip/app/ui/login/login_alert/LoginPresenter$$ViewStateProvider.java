/*
 * Gives LoginPresenter a new BaseView$$State each time. That object carries getViewState calls
 * such as showProgress and showToast to the view.
 */
package com.solrorio.mindzip.app.ui.login.login_alert;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new BaseView$$State();
	}

}
