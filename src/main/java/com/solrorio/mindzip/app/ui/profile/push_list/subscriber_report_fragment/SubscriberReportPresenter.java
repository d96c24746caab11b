/*
 * Loads a subscriber report for the fragment. The constructor asks the app component to fill the
 * interactor field, and uploadSubscriberReport then fetches the report for the given id and sends
 * it to the view.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.io.rest.other.get_message.Result;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.SetDataView;

import javax.inject.Inject;

@InjectViewState
public class SubscriberReportPresenter extends BasePresenter<SetDataView<Result>>{

    @Inject
    UserInteractor interactor;

    public SubscriberReportPresenter() {
        App.getAppComponent().inject(this);
    }

    public void uploadSubscriberReport(String badgeId){
        interactor.uploadDailyReport(badgeId)
                .compose(showProgressSingle())
                .subscribe(result -> getViewState().setData(result), e -> getViewState().finish());
    }
}
