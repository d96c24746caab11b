/*
 * A full-screen popup that asks how many notifications per day the user wants. Each time it is
 * created the count is set to 3, and the minus and plus buttons keep it between 1 and 20 in
 * PushSettingsPresenter. The setup button saves through postUser. Its callback clears the dismiss
 * listener, runs the optional runnable and closes, so the dismiss listener fires in onDestroy only
 * when the popup closes another way. The setters return this so they can be chained before the
 * popup is shown.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.profile.settings.push_settings.PushSettingsPresenter;

public class FirstNotificationPopup extends FullScreenPopup {

    @InjectPresenter
    PushSettingsPresenter presenter;
    @BindView(R.id.tvNumberPushes)
    TextView number;
    @BindView(R.id.tv_popup_first_title)
    TextView tvPopupTitleFirst;
    @BindView(R.id.tv_popup_second_title)
    TextView tvPopupTitleSecond;
    private Runnable runnable;
    private Runnable dismissListener;

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.popup_fisrt_notification, null);
    }

    @Override
    protected void onCreate() {
        setCancelable();
        // Resets the stored count to 3 each time the popup is created, matching the label text set
        // on the next line.
        presenter.updateNotificationCount(3);
        number.setText("3");
        // Joins a plain head and a bold tail with a space. The second title uses a line break
        // instead.
        tvPopupTitleFirst.setText(TextUtils.concat(getString(R.string.memorize_howOftenGetNotificationHead), " ", Utils.getSpannableBold(getString(R.string.memorize_howOftenGetNotificationTail))));
        tvPopupTitleSecond.setText(TextUtils.concat(getString(R.string.memorize_usersWithActiveRemindersHead), "\n", Utils.getSpannableBold(getString(R.string.memorize_usersWithActiveRemindersTail))));
        setStatusBarPadding();
    }

    public FirstNotificationPopup setRunnable(Runnable objects) {
        runnable = objects;
        return this;
    }

    public FirstNotificationPopup setDismissListener(Runnable objects) {
        dismissListener = objects;
        return this;
    }

    @OnClick({R.id.ivMinus, R.id.ivPlus, R.id.tv_setup_notifications, R.id.tv_not_notifications})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivMinus:
                // The lower bound is 1, so at 1 the minus button does nothing.
                if (presenter.getNotificationCount() > 1) {
                    presenter.updateNotificationCount(presenter.getNotificationCount() - 1);
                    number.setText(String.valueOf(presenter.getNotificationCount()));
                }
                break;
            case R.id.ivPlus:
                // The upper bound is 20, so at 20 the plus button does nothing.
                if (presenter.getNotificationCount() < 20) {
                    presenter.updateNotificationCount(presenter.getNotificationCount() + 1);
                    number.setText(String.valueOf(presenter.getNotificationCount()));
                }
                break;
            case R.id.tv_setup_notifications:
                // All of the following runs inside the callback handed to postUser, not right
                // after the click.
                presenter.postUser(() -> {
                    // Cleared before dismiss so that onDestroy does not also run the dismiss
                    // listener.
                    dismissListener = null;
                    if (runnable != null)
                        runnable.run();
                    dismiss();
                });
                break;
            case R.id.tv_not_notifications:
                // Closes without posting, so dismissListener will run in onDestroy.
                dismiss();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only for closes that did not go through the setup button's callback.
        if (dismissListener != null)
            dismissListener.run();
    }
}
