/*
 * Supplies the presenter's view state: each getViewState call returns a new ProfileView$$State,
 * which records the commands sent to ProfileView.
 */
package com.solrorio.mindzip.app.ui.profile.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }

}
