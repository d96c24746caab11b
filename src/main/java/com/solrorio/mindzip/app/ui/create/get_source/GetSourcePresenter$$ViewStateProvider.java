/*
 * Supplies Moxy with a GetSourceView$$State, which records view commands and forwards them to
 * attached views.
 */
package com.solrorio.mindzip.app.ui.create.get_source;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class GetSourcePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new GetSourceView$$State();
	}
}
