/*
 * Moxy presenter for the study coach screen that turns view requests into StudyInteractor calls
 * and sends results back through getViewState(). Reloads stamp lastReload, so
 * checkIsTodayAndReloadData skips the API while Utils.isToday accepts that stamp. Quick access
 * edits follow one order: change the interactor's quick access repository, send the user update
 * with an empty callback, then, for delete and save, resend the list to the view. Daily goal
 * handlers are returned as Runnables, so the caller decides when the recalculation runs.
 */
package com.solrorio.mindzip.app.ui.study.presenter;

import android.app.Activity;
import android.content.Intent;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessBuilder;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.study.interactor.StudyInteractor;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;
import com.solrorio.mindzip.app.ui.study.view.StudyCoachView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@InjectViewState
public class StudyCoachPresenter extends BasePresenter<StudyCoachView> {

    private StudyInteractor interactor;
    /**
     * Epoch milliseconds of the last API reload started here; 0 until the first reload.
     */
    private long lastReload = 0;

    public StudyCoachPresenter() {
        super();
        interactor = new StudyInteractor();
    }

    public void updateScreen() {
        getViewState().updateScreen();
    }

    public void callForApi() {
        // The stamp is set before the request starts, so a same-day check made while the request
        // is still running does not start a second one.
        lastReload = new Date().getTime();
        interactor.callForApi(() -> getViewState().updateScreen());
    }

    public void checkIsTodayAndReloadData() {
        if (!Utils.isToday(lastReload)) {
            lastReload = new Date().getTime();
            interactor.callForApi(() -> getViewState().updateScreen());
        }
    }

    public void showDiscover() {
        // The popup flag is cleared before the view is told, so the discover screen opens only
        // while the interactor still reports the popup as pending.
        if (interactor.isShowCollectionPopup()) {
            interactor.hideAddCollectionPopup();
            getViewState().showDiscover();
        }
    }

    /**
     * Reads the first StudyCoachDto and returns today's collections; with no StudyCoachDto stored
     * it returns an empty list. copyFromRealm detaches the items, so they stay readable after the
     * Realm is closed below.
     */
    public List<StudyCollection> getCurrentList() {
        Realm myRealm = Realm.getDefaultInstance();
        StudyCoachDto study = myRealm.where(StudyCoachDto.class).findFirst();
        if (study == null) {
            myRealm.close();
            return new ArrayList<>();
        } else {
            List<StudyCollection> result = myRealm
                    .copyFromRealm(study.getCurrentCollectionForToday());


            if (study.getCurrentCollectionForToday().size() == 0) {
                for (StudyCollection r : result) {
                    r.setTodayThought(0);
                }
            }


            myRealm.close();
            return result;
        }
    }

    public void setQuickAccessesList() {
        getViewState().setQuickAccesses(interactor.generationQuickAccess());
    }

    /**
     * Replaces the stored quick access entries with the COLLECTION items of the list, in list
     * order; items of other types are dropped, and an empty list leaves the repository empty.
     */
    public void updateUser(List<QuickAccessItem> tem) {
        interactor.getQuickAccessRepository().removeAll();
        for (int i = 0; i < tem.size(); i++) {
            if (tem.get(i).getType() == QuickAccessItem.TYPE.COLLECTION) {
                interactor.getQuickAccessRepository().add(new QuickAccessModel(tem.get(i)
                        .getCollection().getId()));
            }
        }
        interactor.updateUser(() -> {
        });
    }

    public void deleteQuickAccess(String id) {
        interactor.getQuickAccessRepository().remove(id);
        interactor.updateUser(() -> {
        });
        setQuickAccessesList();
    }

    /**
     * True only when no current collection exists and no thought in the tutorial collection has a
     * learning repetition status of 0. For example, with 0 current collections and one tutorial
     * thought at status 0, it returns false. Once isTut is set, later thoughts cannot clear it.
     */
    public boolean showDiscoverButton() {
        int current = interactor.getRepository().getCount(new CollectionCurrentSpecification());
        boolean isTut = false;
        CollectionRealm tut = interactor.getRepository().getInRealm(new
                CollectionByTypeSpecification(SpecificationConstant.TUTORIAL));
        if (tut != null) {
            for (CollectionThought thought : tut.getThoughts()) {
                if (thought.getLearningRepetition() != null &&
                        thought.getLearningRepetition().getStatus() != null &&
                        (thought.getLearningRepetition().getStatus().intValue() == 0)) {
                    isTut = true;
                }
            }
        }
        return current == 0 && !isTut;
    }

    /**
     * requestCode is not checked. An OK result carrying data saves the collection named by its
     * Constant.ID extra; an OK result without data opens discover; any other result does nothing.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                saveToQuickAccess(data.getStringExtra(Constant.ID));
            } else {
                getViewState().showDiscover();
            }
        }
    }

    /**
     * Loads the collection by id, builds a quick access model from it, stores it, syncs the user
     * and then refreshes the view's list.
     */
    public void saveToQuickAccess(String id) {
        CollectionRealm collection = interactor.getRepository()
                .get(new CollectionByIdSpecification(id));
        QuickAccessModel model = new QuickAccessBuilder().build(collection);
        interactor.getQuickAccessRepository().add(model);
        interactor.updateUser(() -> {
        });
        setQuickAccessesList();
    }

    public StudyCoachDto getStudy() {
        return interactor.getRealm()
                .where(StudyCoachDto.class)
                .findFirst();
    }

    public void setMinutes(int minutes) {
        interactor.updateMinutes(minutes);
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down before the interactor.
        super.onDestroy();
        interactor.onDestroy();
    }

    public boolean isShowDailyGoalFirstPopup() {
        return interactor.isShowDailyGoalFirstPopup();
    }

    public void reloadUser() {
        interactor.reloadUser();
    }

    /**
     * The returned Runnable first updates the first-popup flag, then recalculates thoughts for the
     * daily minutes and starts memorizing when that finishes.
     */
    public Runnable updateDailyGoalFirstPopup() {
        return () -> {
            interactor.updateDailyGoalFirstPopup();
            interactor.calculationThoughtForMinutes(() -> {
                getViewState().startMemorize();
            }, true);
        };
    }

    /**
     * Same recalculation as above, but it refreshes the screen instead of starting memorizing.
     */
    public Runnable updateDailyGoal() {
        return () -> {
            interactor.calculationThoughtForMinutes(() -> {
                getViewState().updateScreen();
            }, true);
        };
    }
}
