/*
 * Gives Moxy the view state for AllLanguagePresenter, a new BaseView$$State on each call, matching
 * the presenter's BaseView view type.
 */
package com.solrorio.mindzip.app.ui.profile.settings.all_language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.BaseView$$State;

public class AllLanguagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseView$$State();
    }
}
