/*
 * Supplies the view state for CreateThoughtPresenter; each call builds a new
 * CreateThoughtView$$State that records and replays view commands.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CreateThoughtPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance per call, so state is not shared between presenters.
        return new CreateThoughtView$$State();
    }
}
