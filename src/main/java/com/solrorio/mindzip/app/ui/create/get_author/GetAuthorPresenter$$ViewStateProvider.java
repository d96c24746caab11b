/*
 * Gives the framework a new GetAuthorView$$State whenever GetAuthorPresenter needs its view state.
 */
package com.solrorio.mindzip.app.ui.create.get_author;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GetAuthorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetAuthorView$$State();
    }
}
