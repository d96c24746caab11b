/*
 * Supplies SubscribersPresenter's view state, a BaseView$$State. Calls made through
 * getViewState(), such as setData, pass through it to the attached BaseView.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class SubscribersPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new BaseView$$State();
	}
}
