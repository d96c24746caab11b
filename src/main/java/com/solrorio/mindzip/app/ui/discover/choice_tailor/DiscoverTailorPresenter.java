/*
 * Loads the current user for the choice screen and saves the chosen ids onto that user. postUser
 * shows progress and appends each id to the user's tailor experience inside a Realm transaction.
 * It then asks the interactor to update the user, and when that finishes it hides progress and
 * moves the view to the next step.
 */
package com.solrorio.mindzip.app.ui.discover.choice_tailor;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryView;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import java.util.ArrayList;

@InjectViewState
public class DiscoverTailorPresenter extends MvpPresenter<DiscoverCategoryView> {

    private BaseInteractor interactor = new BaseInteractor();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the interactor after the presenter's own teardown.
        interactor.onDestroy();
    }

    public UserRealmObject getUser(){
        return interactor.getUser();
    }

    public void postUser(ArrayList<String> list){
        getViewState().showProgress();

        interactor.getRealm().executeTransaction(realm -> {
            for (String s : list) {
                interactor.getUser().getTailorExperience().add(s);
            }

            interactor.updateUser(() -> {
                getViewState().hideProgress();
                getViewState().nextStep();
            });
        });
    }
}
