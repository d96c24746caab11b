/*
 * Base activity for the app's screens. It binds ButterKnife views each time content is set and
 * holds an optional MainNavigator. It also answers the BaseView hooks for toasts, keyboard,
 * progress and confirmation popups. Progress uses a single ProgressDialog field: showProgress
 * creates it, and hideProgress or onDestroy dismisses and clears it. Back presses hide the
 * keyboard and play a custom transition. A specific result for request code 0 selects a tab on the
 * home coach fragment.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.study.view.StudyCoachFragment;

public class BaseActivity extends MvpAppCompatActivity implements BaseView {
    /**
     * Stays null until createNavigator runs, for example through simpleInit, so getNavigator
     * returns null before that.
     */
    private MainNavigator navigator;

    public MainNavigator getNavigator() {
        return navigator;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after every layout change points the annotated view fields at the views just
        // set; without it they would stay null or stale.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    protected void createNavigator(@IdRes int container) {
        // The navigator manages fragments inside the given container id, using this activity's
        // support fragment manager.
        navigator = new MainNavigator(container, getSupportFragmentManager(), this);
    }

    public void simpleInit() {
        // A bare FrameLayout with id R.id.container becomes the whole content, so subclasses
        // without their own layout can host fragments through the navigator.
        FrameLayout mainFrame = new FrameLayout(this);
        mainFrame.setId(R.id.container);
        setContentView(mainFrame);
        createNavigator(R.id.container);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 0 with the coach-tab result is handled here; every other result skips
        // straight to super.
        if (requestCode == 0) {
            if (resultCode == MemorizeActivity.RESULT_CODE_START_COACH_TAB) {
                try {
                    // The tab index comes from the TAB_NUM extra and falls back to 0. A null data
                    // intent, a missing HOME fragment or a fragment of another type throws, which
                    // the catch below logs.
                    int selectedTab = data.getIntExtra("TAB_NUM", 0);
                    ((StudyCoachFragment) getSupportFragmentManager()
                            .findFragmentByTag(Constant.HOME)).setTabSelection(selectedTab);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // Super always runs, including after the tab switch, so the framework still routes the
        // result to fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // The keyboard is hidden before the back navigation so it does not stay open over the
            // next screen. Any exception in this block is caught and dropped.
            hideKeyboard();
            super.onBackPressed();
            // Runs after super.onBackPressed so the hold/back animation pair replaces the default
            // transition of the closing screen.
            overridePendingTransition(R.anim.anim_for_activity_hold, R.anim.anim_for_activity_back);
        } catch (Exception ex) {

        }

    }

    public void showToast(@StringRes int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData() {

    }

    public void hideKeyboard() {
        View view =this.getCurrentFocus();
        // With no focused view there is no window token to close the keyboard against, so nothing
        // is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showProgress() {
        // Passes false for fullScreen, so the dialog keeps its transparent wrap-size window.
        displayProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Per-instance handle to the progress dialog currently shown. It is set when a dialog is
     * created and reset to null only after a showing dialog is dismissed.
     */
    private ProgressDialog sProgressDialog;

    private void displayProgressDialog(Activity activity, boolean fullScreen) {
        // Repeated showProgress calls while a dialog is visible are ignored, so dialogs never
        // stack.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }
        if (activity != null) {
            sProgressDialog = new ProgressDialog(activity);
            try {
                // The dialog is shown first, then its default content is replaced by
                // progress_dialog_layout on a transparent window. Touch and back cancelling are
                // disabled, so only hideProgress or onDestroy removes it.
                sProgressDialog.show();
                sProgressDialog.setCanceledOnTouchOutside(false);
                sProgressDialog.setCancelable(false);
                sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                sProgressDialog.setContentView(R.layout.progress_dialog_layout);
                if (fullScreen) {
                    // -1 is MATCH_PARENT for both width and height, making the window cover the
                    // screen with a white back view.
                    sProgressDialog.getWindow().setLayout(-1, -1);
                    sProgressDialog.findViewById(R.id.back).setBackgroundColor(0xFFFFFFFF);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void hideProgressDialog() {
        new Exception("TEST_HIDE_LOADING").printStackTrace();
        // A dialog that exists but is not showing is left in the field; the next
        // displayProgressDialog replaces it.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            try {
                sProgressDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Clearing the field lets the next showProgress build a fresh dialog.
            sProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        hideKeyboard();
        // Keyboard and dialog are closed before super.onDestroy, while the activity's window is
        // still attached.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showPopup(int question, final Runnable action) {
        // Builds a confirmation BasePopup whose yes button runs the action. No and cancel fall to
        // the callback's empty defaults, so they do nothing.
        new BasePopup().setMessage(question).setCallBack(new BasePopup.PopupCallBack() {
            @Override
            public void yesAction() {
                action.run();
            }
        }).show(getSupportFragmentManager(), "");
    }

    public void showKeyboard(View mSearch){
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard against the given view's application window token.
        mgr.toggleSoftInputFromWindow(mSearch.getApplicationWindowToken(),2, 0);

    }

    @Override
    public void showPopup(final DialogFragment popup) {
        // Hides the keyboard first so it does not cover the popup, then shows it with the tag
        // "POPUP".
        hideKeyboard();
        popup.show(getSupportFragmentManager(), "POPUP");
    }
}
