/*
 * Backs the study screen. It reads stored study info and records or queries which tooltip popups
 * were shown. It saves the user's daily minutes goal locally and sends the derived thoughts goal
 * to the server. It builds the same quick-access tile list as the quick-access interactor.
 * callForApi starts the notification-token post before passing its callback to firstCall.
 */
package com.solrorio.mindzip.app.ui.study.interactor;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.StudyUpdate;
import com.solrorio.mindzip.app.io.rest.other.get_notification.GetNotifications;
import com.solrorio.mindzip.app.io.rest.user.LoginData;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyInteractor extends BaseInteractor {

    public StudyCoachDto getStudy() {
        return getStudyInfoRepository().get();
    }

    public void updateDailyGoalFirstPopup() {
        // Writes to the same tooltip storage that isShowDailyGoalFirstPopup reads.
        TooltipSave.setShowGoalPopup();
    }

    public void hideAddCollectionPopup() {
        TooltipSave.setShowAddCollectionPopup();
    }

    public void updateMinutes(int minutes) {
        // Realm only allows changes to managed objects between beginTransaction and
        // commitTransaction, so the minutes are set inside this pair.
        getRealm()
                .beginTransaction();
        getUser()
                .setMinutes(minutes);
        getRealm()
                .commitTransaction();
        // Only the thoughts goal is set on this request body, derived from minutes; for example,
        // 10 minutes becomes 10 times THOUGHTS_FOR_MINUTES.
        LoginData data = new LoginData();
        data.setGlobal_thoughts_goal(minutes * Utils.THOUGHTS_FOR_MINUTES);
        // Listeners are told the study data changed right after the local commit, without waiting
        // for the server reply.
        EventBus.getDefault()
                .post(new StudyUpdate(true));
        // The success handler ignores the returned user and errors are only printed, so the
        // locally committed minutes stay either way.
        getRest().call(
                getRest()
                        .get()
                        .updateUser(data),
                user -> {
                },
                Throwable::printStackTrace);
    }

    /**
     * Same steps as the quick-access interactor: unmatched entries are skipped, models are filled
     * in place, and an add tile is appended last.
     */
    public List<QuickAccessItem> generationQuickAccess() {
        List<QuickAccessModel> quickAccess = getQuickAccessRepository().getList();
        List<QuickAccessItem> data = new ArrayList<>();
        CollectionRealm collectionRealm;
        for (QuickAccessModel model : quickAccess) {
            collectionRealm = getRepository().getInRealm(new CollectionByIdSpecification(model.getId()));
            if (collectionRealm != null) {
                model.setPicture(collectionRealm.getPicture());
                model.setName(collectionRealm.getName());
                model.setNeedBorder(hasValidThought(collectionRealm));
                data.add(new QuickAccessItem(QuickAccessItem.TYPE.COLLECTION, model));
            }
        }
        data.add(new QuickAccessItem(QuickAccessItem.TYPE.ADD, null));
        return data;
    }

    private boolean validationThought(CollectionThought thought) {
        // A thought is due when its status is not -2, its hide-until time has been reached in
        // milliseconds, and it is not finished.
        return thought.getLearningRepetition().getStatus() != -2
                && new Date().getTime() >= thought.getLearningRepetition().getHideUntilDate()
                && !thought.getLearningRepetition().getFinished();
    }

    private boolean hasValidThought(CollectionRealm collection) {
        // Returns on the first due thought, and an empty thought list gives false.
        for (CollectionThought thought : collection.getThoughts()) {
            if (validationThought(thought)) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowDailyGoalFirstPopup() {
        return TooltipSave.getShowGoalPopup();
    }

    public boolean isShowCollectionPopup() {
        // The popup is shown only if the add-collection popup has not been recorded and fewer than
        // two collections match CollectionCurrentSpecification; counts of 0 or 1 show it, while 2
        // or more hide it.
        return !TooltipSave.getShowAddCollectionPopup()
                && getRepository().getCount(new CollectionCurrentSpecification()) < 2;
    }

    public void callForApi(Runnable callback) {
        // The token post is started first, but it runs through getRest().call, so firstCall does
        // not wait for its response here.
        postNotificationToken();
        firstCall(callback);
    }

    public void postNotificationToken() {
        GetNotifications notifications = new GetNotifications();
        // On success the device token is logged under NOTIFICATION_TOKEN_POSTED, and failures are
        // only printed.
        getRest()
                .call(getRest()
                                .get()
                                .saveToken(notifications),
                        tokenResponse -> Utils.LOG_EVENT("NOTIFICATION_TOKEN_POSTED", notifications.getDevice().getToken()),
                        Throwable::printStackTrace);
    }
}
