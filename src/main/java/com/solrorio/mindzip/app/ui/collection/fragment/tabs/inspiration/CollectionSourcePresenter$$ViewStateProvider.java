/*
 * Gives CollectionSourcePresenter a RecyclerBaseView$$State as the view state through which its
 * getViewState() calls reach the fragment.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.RecyclerBaseView$$State;

public class CollectionSourcePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecyclerBaseView$$State<>();
    }
}
