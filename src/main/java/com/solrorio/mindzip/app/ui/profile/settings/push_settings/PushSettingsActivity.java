/*
 * Shows and edits a user's push notification settings: a daily count, a start and end time, and
 * three on/off switches. On create it copies the presenter's current values into the views. After
 * that every edit goes to the presenter first, and the screen shows what the presenter holds.
 * Clicks on rows, the plus and minus icons and the two time labels arrive in onClick, and switch
 * changes arrive in onCheckedChanged. Nothing is written to the user until the save icon calls
 * presenter.postUser, which leaves the screen through its callback.
 */
package com.solrorio.mindzip.app.ui.profile.settings.push_settings;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;

public class PushSettingsActivity extends BaseActivity
        implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tvNumberPushes)
    TextView tvNumberPushes;
    @BindView(R.id.tvTimeFrom1)
    TextView tvTimeFrom;
    @BindView(R.id.tvTimeTo1)
    TextView tvTimeTo;
    @BindView(R.id.swNewFollowers)
    Switch swNewFollowers;
    @BindView(R.id.swNewSubscribers)
    Switch swNewSubscribers;
    @BindView(R.id.swDailyThoughts)
    Switch swDailyThoughts;
    @InjectPresenter
    PushSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notifications);
        // initData reads the presenter and the view fields, so it must come after setContentView,
        // once both are set.
        initData();
    }

    private void initData() {
        setNumberOfPushes(presenter.getNotificationCount());
        tvTimeFrom.setText(presenter.getStartTime());
        tvTimeTo.setText(presenter.getEndTime());
        setSwitchListeners();

    }

    private void setSwitchListeners() {
        // Each switch gets its stored state before its listener is attached, so setting the
        // initial state does not call back into onCheckedChanged.
        swNewSubscribers.setChecked(presenter.isCheckedNewSubscribers());
        swNewSubscribers.setOnCheckedChangeListener(this);
        swNewFollowers.setChecked(presenter.isCheckedNewFollowers());
        swNewFollowers.setOnCheckedChangeListener(this);
        swDailyThoughts.setChecked(presenter.isCheckedDailyThoughts());
        swDailyThoughts.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.rlNewFollowers, R.id.rlNewSubscribers, R.id.rlDailyThoughts, R.id.ivMinus, R.id.ivPlus, R.id.ivSavePush, R.id.ivBackPush, R.id.tvTimeFrom1, R.id.tvTimeTo1})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlNewSubscribers:
                checkUncheck(swNewSubscribers);
                break;
            case R.id.rlNewFollowers:
                checkUncheck(swNewFollowers);
                break;
            case R.id.rlDailyThoughts:
                checkUncheck(swDailyThoughts);
                break;
            case R.id.ivBackPush:
                onBackPressed();
                break;
            case R.id.ivSavePush:
                // Saving passes onBackPressed as the callback, so the screen leaves when postUser
                // runs that callback.
                presenter.postUser(this::onBackPressed);
                break;
            case R.id.ivPlus:
                // These buttons keep the count between 1 and 20: at 20 plus does nothing, and at 1
                // minus does nothing. A stored 0 can only go up, to 1.
                if (presenter.getNotificationCount() < 20) {
                    setNumberOfPushes(getNumberOfPushes() + 1);
                }
                break;
            case R.id.ivMinus:
                if (presenter.getNotificationCount() > 1) {
                    setNumberOfPushes(getNumberOfPushes() - 1);
                }
                break;
            case R.id.tvTimeFrom1:
                showTimeDialog(tvTimeFrom);
                break;
            case R.id.tvTimeTo1:
                showTimeDialog(tvTimeTo);
                break;
            default:
                break;
        }
    }

    private void showTimeDialog(View view) {
        // Each picker opens at the stored time, split by getHour and getMinutes. A choice is kept
        // only if the start stays strictly before the end. With an end of 21:00, a start of 20:30
        // is saved as "20:30", while 21:00 or 22:15 is dropped without notice.
        switch (view.getId()) {
            case R.id.tvTimeFrom1:
                showTimePicker((timePicker, hourOfDay, minute) -> {
                    if (presenter.isStartTimeBefore(hourOfDay, minute)) {
                        presenter.updateStartTime(presenter.convertTime(hourOfDay, minute));
                        tvTimeFrom.setText(presenter.convertTime(hourOfDay, minute));
                    }
                }, presenter
                        .getHour(presenter.getStartTime()), presenter.getMinutes(presenter
                        .getStartTime()));
                break;
            case R.id.tvTimeTo1:
                showTimePicker((timePicker, hourOfDay, minute) -> {
                    if (presenter.isFinishTimeAfter(hourOfDay, minute)) {
                        presenter.updateEndTime(presenter.convertTime(hourOfDay, minute));
                        tvTimeTo.setText(presenter.convertTime(hourOfDay, minute));
                    }
                }, presenter
                        .getHour(presenter.getEndTime()), presenter.getMinutes(presenter
                        .getEndTime()));
                break;
            default:
                break;
        }
    }

    private void showTimePicker(TimePickerDialog.OnTimeSetListener onTimeSetListener,
                                int hour,int minutes) {
        // The last argument true opens the picker in 24-hour mode, matching the HH:mm strings the
        // presenter stores.
        new TimePickerDialog(this, R.style.Theme_Dialog, onTimeSetListener, hour,
                minutes, true)
                .show();
    }


    void setNumberOfPushes(Integer notificationCount) {
        // A null count is shown as 0, and the presenter also raises any negative value to 0. The
        // label is then read back from the presenter rather than from the argument.
        if (notificationCount == null) {
            notificationCount = 0;
        }
        presenter.updateNotificationCount(notificationCount);
        tvNumberPushes.setText(String.valueOf(getNumberOfPushes()));
    }

    private int getNumberOfPushes() {
        return presenter.getNotificationCount();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.swNewSubscribers:
                presenter.setCheckedNewSubscribers(isChecked);
                break;
            case R.id.swNewFollowers:
                presenter.setCheckedNewFollowers(isChecked);
                break;
            case R.id.swDailyThoughts:
                presenter.setCheckedDailyThoughts(isChecked);
                break;
            default:
                break;
        }
    }


    private void checkUncheck(Switch switchChecked) {
        if (switchChecked.isChecked()) {
            switchChecked.setChecked(false);
        } else {
            switchChecked.setChecked(true);
        }
    }
}
