/*
 * Full-screen popup that asks for a first daily study goal. onCreate builds a list of goal rows
 * backed by FirstGoalPopupAdapter and gives the adapter a Handler that calls back into this popup.
 * Tapping a row makes the adapter post a message, and handleMessage turns the confirm button green
 * with white text. setGoal then reads the chosen minutes back from the adapter, passes them to the
 * presenter if one was set, dismisses, and runs the optional runnable. setPresenter and
 * setRunnable return this so they can be chained before the popup is shown.
 */
package com.solrorio.mindzip.app.ui.study.popup;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.expand_animation.ExpandManager;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.study.presenter.StudyCoachPresenter;

public class FirstGoalPopup extends FullScreenPopup implements Handler.Callback {
    @BindView(R.id.tutorial_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.set_my_goal)
    TextView button;
    @BindView(R.id.title_popup_tutorial)
    TextView titlePopupTutorial;
    private Runnable runnable;
    private FirstGoalPopupAdapter adapter;
    private StudyCoachPresenter presenter;

    public FirstGoalPopup setPresenter(StudyCoachPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.popup_tutorial, null);
    }

    @Override
    protected void onCreate() {
        setStatusBarPadding();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The Handler takes this popup as its callback on the creating thread's looper, so each
        // sendEmptyMessage call from the adapter ends up in handleMessage.
        adapter = new FirstGoalPopupAdapter(recyclerView, new Handler(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is rebuilt on every resume, and the newline splits the two strings onto two
        // lines.
        titlePopupTutorial.setText(TextUtils
                .concat(getString(R.string.study_pickYour) + "\n" + getString(R.string.study_studyGoal))
        );
    }

    @OnClick(R.id.set_my_goal)
    public void setGoal() {
        // Zero means no row is selected, so a tap on the confirm button before any choice does
        // nothing.
        if (adapter.getChoiceMinGoal() != 0) {
            if (presenter != null)
                presenter.setMinutes(adapter.getChoiceMinGoal());
            // The minutes reach the presenter before the popup closes, and the runnable runs only
            // after dismiss has been called.
            dismiss();
            if (runnable != null)
                runnable.run();
        }
    }

    public FirstGoalPopup setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    @Override
    public void onDestroyView() {
        // After the base teardown, this calls the static ExpandManager.destroy and logs a test
        // event.
        super.onDestroyView();
        ExpandManager.destroy();
        Utils.LOG_EVENT("TEST", "DESTROY");
    }

    // Called by the adapter once an item is picked: highlights the confirm button
    @Override
    public boolean handleMessage(Message msg) {
        // Every row tap sends the message, so this style is set on the first tap and set again on
        // later ones.
        button.setBackgroundResource(R.drawable.tutorial_button_down_back_green);
        button.setTextColor(Color.WHITE);
        return false;
    }
}
