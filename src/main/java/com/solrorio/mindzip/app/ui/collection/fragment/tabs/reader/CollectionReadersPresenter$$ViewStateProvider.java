/*
 * Supplies the view state for CollectionReadersPresenter: a new ColletionReadersView$$State that
 * queues view calls and forwards them to the views.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CollectionReadersPresenter$$ViewStateProvider
        extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ColletionReadersView$$State();
    }

}
