/*
 * Shows a full-screen popup that offers to schedule one more memorize notification, filled from
 * the presenter's current notification count. onCreate subscribes to that count, writes it into
 * the stay text and the title, and shows the count plus one in the counter. Tapping the add button
 * asks the presenter to update notifications. On success it clears the dismiss listener, dismisses
 * and runs the stored runnable, so the dismiss listener fires only when the popup closes some
 * other way. setPresenter must be called before onCreate, or the popup finishes at once.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;

public class NotificationPopup extends FullScreenPopup {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.stay)
    TextView stay;
    private MemorizePresenter presenter;
    private Runnable runnable;
    private Runnable dismissListener;
    /**
     * Guards onClick against starting a second update while one is still running.
     */
    private boolean click = false;

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.popup_new_notification, null);
    }

    @Override
    protected void onCreate() {
        setStatusBarPadding();
        setCancelable();
        // Without a presenter there is nothing to show, so the popup closes before any
        // subscription is made.
        if (presenter == null) {
            finish();
            return;
        }
        presenter.notificationCount().subscribe(integer -> {
            stay.setText(Utils.getStringReplace(R.string.memorize_push_stayWithNotifications, "%ld", String.valueOf(integer)));
            // The title is built inside the outer subscription so it can include the count. Errors
            // here are only printed and leave the title unchanged.
            presenter.getDateWhereMaxLoveString()
                    .map(s -> Utils.getString(R.string.memorize_push_alreadySheduled) + "\n" + integer + " " + Utils.getString(R.string.common_notifications) + "\n" + s)
                    .subscribe(s -> title.setText(s), Throwable::printStackTrace);
            // With 3 notifications already set, for example, the counter shows 4.
            count.setText(String.valueOf(integer + 1));
        }, error -> {
        });
    }

    public NotificationPopup setDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) dismissListener.run();
    }

    @OnClick(R.id.add_notification)
    public void onClick() {
        // The flag is reset after a failed update, so the button can be tapped again.
        if (click) return;
        click = true;
        presenter.updateNotification().subscribe(() -> {
            // Cleared before dismiss so onDestroy does not also run it; this path reports through
            // runnable instead.
            dismissListener = null;
            dismiss();
            runnable.run();
        }, error -> {
            click = false;
            error.printStackTrace();
        });
    }

    public MemorizePresenter getPresenter() {
        return presenter;
    }

    public NotificationPopup setPresenter(MemorizePresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public NotificationPopup setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }
}
