/*
 * Gives the MVP library a new PublishConfirmationView$$State each time it asks for this
 * presenter's view state.
 */
package com.solrorio.mindzip.app.ui.publish.publish_confirmation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PublishConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PublishConfirmationView$$State();
    }
}
