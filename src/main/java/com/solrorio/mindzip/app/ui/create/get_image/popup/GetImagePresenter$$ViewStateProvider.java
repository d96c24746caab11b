/*
 * Gives the MVP library a new GetImageView$$State as the view state of GetImagePresenter.
 */
package com.solrorio.mindzip.app.ui.create.get_image.popup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GetImagePresenter$$ViewStateProvider extends ViewStateProvider {
    public GetImagePresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new GetImageView$$State();
    }
}
