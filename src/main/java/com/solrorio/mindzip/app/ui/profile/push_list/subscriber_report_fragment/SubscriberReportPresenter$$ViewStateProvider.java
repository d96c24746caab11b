/*
 * Supplies SubscriberReportPresenter's view state: each call creates a new SetDataView$$State,
 * which receives the setData and finish calls that the presenter makes through getViewState().
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.solrorio.mindzip.app.ui.bace.SetDataView$$State;

public class SubscriberReportPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SetDataView$$State();
    }
}
