/*
 * Holds an editable copy of the user's push settings for the settings screen. The constructor
 * loads the stored user through BaseInteractor and fills in defaults for missing values. The
 * screen then reads and changes only these fields, and postUser writes them back to the user in a
 * Realm transaction before asking the interactor to update the user. Times are kept as HH:mm
 * strings: convertTime produces them, getHour and getMinutes parse them, and the two range checks
 * compare a picked time against the other stored bound.
 */
package com.solrorio.mindzip.app.ui.profile.settings.push_settings;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

@InjectViewState
public class PushSettingsPresenter extends MvpPresenter<BaseView> {

    private BaseInteractor interactor = new BaseInteractor();
    private Integer notificationCount;
    private String startTime;
    private String endTime;

    private boolean isCheckedNewFollowers;
    private boolean isCheckedNewSubscribers;
    private boolean isCheckedDailyThoughts;

    /**
     * Each line calls getUser again rather than keeping the user. Missing values default to a
     * count of 0, a start of "09:00" and an end of "21:00".
     */
    public PushSettingsPresenter() {
        notificationCount = getUser().getNotificationCount() == null ? 0 :
                getUser().getNotificationCount();
        startTime = getUser().getNotificationStartTime() == null ? "09:00" :
                getUser().getNotificationStartTime();
        endTime = getUser().getNotificationEndTime() == null ? "21:00" :
                getUser().getNotificationEndTime();
        isCheckedNewSubscribers = getUser().isCheckedNewSubscribers();
        isCheckedNewFollowers = getUser().isCheckedNewFollowers();
        isCheckedDailyThoughts = getUser().isCheckedDailyThoughts();
    }

    public UserRealmObject getUser() {
        return interactor.getUser();
    }

    public String convertTime(int hour, int minute) {
        // Pads single digits with a leading zero, so convertTime(9, 5) gives "09:05" and (21, 30)
        // gives "21:30".
        String hourText = hour < 10 ? String.valueOf("0" + hour) : String.valueOf(hour);
        String minuteText = minute < 10 ? String.valueOf("0" + minute) : String.valueOf(minute);
        return hourText.concat(":").concat(minuteText);
    }

    public int getHour(String date) {
        // Reads the first two characters, so "09:00" gives 9. A null, short or non-numeric string
        // gives 0.
        try {
            return  Integer.valueOf(date.substring(0, 2));
        } catch (Exception e) {
            return 0;
        }
    }

    public int getMinutes(String date) {
        try {
            // Characters 3 and 4 follow the colon, so "21:30" gives 30. Bad input gives 0.
            return Integer.valueOf(date.substring(3, 5));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void updateNotificationCount(int notificationCount) {
        // Negative counts are stored as 0, so -3 becomes 0. There is no upper bound here.
        this.notificationCount = notificationCount < 0 ? 0 : notificationCount;
    }

    public int getNotificationCount() {
        return notificationCount == null ? 0 : notificationCount;
    }

    public void updateStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void updateEndTime(String endTime) {
        this.endTime = endTime;
    }

    public PushSettingsPresenter setCheckedNewSubscribers(boolean checkedNewSubscribers) {
        isCheckedNewSubscribers = checkedNewSubscribers;
        return this;
    }

    public PushSettingsPresenter setCheckedNewFollowers(boolean checkedNewFollowers) {
        isCheckedNewFollowers = checkedNewFollowers;
        return this;
    }

    public PushSettingsPresenter setCheckedDailyThoughts(boolean checkedDailyThoughts) {
        isCheckedDailyThoughts = checkedDailyThoughts;
        return this;
    }

    public boolean isCheckedNewSubscribers() {
        return isCheckedNewSubscribers;
    }

    public boolean isCheckedNewFollowers() {
        return isCheckedNewFollowers;
    }

    public boolean isCheckedDailyThoughts() {
        return isCheckedDailyThoughts;
    }

    public void postUser(Runnable callback) {
        // executeTransaction runs the block synchronously, so the user already holds the new
        // values when updateUser is called. Null time or count fields leave the stored values
        // unchanged.
        interactor.getRealm().executeTransaction(realm -> {
            if (endTime != null) {
                getUser().setNotificationEndTime(endTime);
            }
            if (startTime != null) {
                getUser().setNotificationStartTime(startTime);
            }
            if (notificationCount != null) {
                getUser().setNotificationCount(notificationCount);
            }
            getUser().setCheckedDailyThoughts(isCheckedDailyThoughts);
            getUser().setCheckedNewSubscribers(isCheckedNewSubscribers);
            getUser().setCheckedNewFollowers(isCheckedNewFollowers);
        });
        interactor.updateUser(callback);
    }

    public boolean isStartTimeBefore(int hour, int minutes) {
        // True only when the picked time is strictly earlier than endTime. With an end of 21:00,
        // 20:59 is true, and 21:00 or 21:01 is false.
        if (hour < getHour(endTime)) {
            return true;
        } else if (hour == getHour(endTime) && minutes < getMinutes(endTime)) {
            return true;
        } else if (hour == getHour(endTime) && minutes > getMinutes(endTime)) {
            return false;
        } else if (hour > getHour(endTime)) {
            return false;
        }
        return false;
    }

    public boolean isFinishTimeAfter(int hour, int minutes) {
        // Mirror of isStartTimeBefore: true only when the picked time is strictly later than
        // startTime. With a start of 09:00, 09:00 is false and 09:01 is true.
        if (hour > getHour(startTime)) {
            return true;
        } else if (hour == getHour(startTime) && minutes > getMinutes(startTime)) {
            return true;
        } else if (hour == getHour(startTime) && minutes < getMinutes(startTime)) {
            return false;
        } else if (hour < getHour(startTime)) {
            return false;
        }
        return false;
    }
}
