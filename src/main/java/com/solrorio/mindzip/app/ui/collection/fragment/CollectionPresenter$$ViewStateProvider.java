/*
 * Supplies the MVP framework with a fresh CollectionView$$State whenever a view state for this
 * presenter is requested.
 */
package com.solrorio.mindzip.app.ui.collection.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CollectionPresenter$$ViewStateProvider
        extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CollectionView$$State();
    }
}
