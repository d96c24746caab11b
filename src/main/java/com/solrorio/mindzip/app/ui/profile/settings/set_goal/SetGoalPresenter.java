/*
 * Holds the user whose daily minute goal is being edited. getMinutes loads that user and keeps it.
 * plusMinutes and minusMinutes change the stored user within bounds and push the new value to the
 * view. updateUser saves the user and then refreshes the study plan. The constructor pulls both
 * interactors from the app component.
 */
package com.solrorio.mindzip.app.ui.profile.settings.set_goal;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.SetDataView;

import javax.inject.Inject;

@InjectViewState
public class SetGoalPresenter extends BasePresenter<SetDataView<Integer>> {

    @Inject
    UserInteractor interactor;
    @Inject
    StudyCoachInteractor studyCoachInteractor;

    /**
     * Null until the success callback of getMinutes runs; plusMinutes, minusMinutes and updateUser
     * all assume it is set.
     */
    private UserRealmObject user;

    public SetGoalPresenter() {
        App.getAppComponent().inject(this);
    }

    public void getMinutes() {
        interactor.getUser().subscribe(user -> {
                    this.user = user;
                    getViewState().setData(user.getMinutes());
                },
                throwable -> {
                    // If loading fails, the screen shows a toast and closes, so the editor is
                    // never left open without a user.
                    getViewState().showToast(R.string.intercom_no_network_connection);
                    getViewState().finish();
                });
    }

    public void updateUser() {
        interactor.updateUser(user)
                .flatMapCompletable(object -> studyCoachInteractor.updateStudyPlanModel(true))
                .compose(showProgressCompletable())
                .subscribe(() -> {
                    getViewState().hideProgress();
                    getViewState().finish();
                }, throwable -> {
                    getViewState().showToast(R.string.intercom_no_network_connection);
                });
    }

    // The daily goal is kept between 1 and 100 minutes
    public void plusMinutes() {
        // At 100 the value stays 100, and at 1 minusMinutes keeps it at 1; the view is refreshed
        // in either case.
        if (user.getMinutes() < 100) {
            user.setMinutes(user.getMinutes() + 1);
        }
        getViewState().setData(user.getMinutes());
    }

    public void minusMinutes() {
        if (user.getMinutes() > 1) {
            user.setMinutes(user.getMinutes() - 1);
        }
        getViewState().setData(user.getMinutes());
    }
}
