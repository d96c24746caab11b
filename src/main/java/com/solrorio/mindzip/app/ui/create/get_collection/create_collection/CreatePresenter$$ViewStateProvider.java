/*
 * Supplies the view state for CreatePresenter: each call returns a new CreateView$$State, and the
 * presenter's getViewState calls reach the view through it.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.create_collection;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CreatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreateView$$State();
    }
}
