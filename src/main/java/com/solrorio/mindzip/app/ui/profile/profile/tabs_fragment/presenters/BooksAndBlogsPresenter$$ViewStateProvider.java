/*
 * Supplies a new AllTabsView$$State as the view state for BooksAndBlogsPresenter, so the
 * presenter's view calls are recorded and forwarded by it.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView$$State;

public class BooksAndBlogsPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new AllTabsView$$State();
    }

}
