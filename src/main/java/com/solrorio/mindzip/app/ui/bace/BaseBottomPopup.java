/*
 * Abstract bottom-sheet dialog base that also serves as a BaseView. Subclasses supply the content
 * through setView and finish setup in onCreate. setupDialog installs the content, then takes the
 * sheet's BottomSheetBehavior from the parent's CoordinatorLayout params and sets peek height,
 * state callback and back-key handling. Closing is two-step: dismiss first slides the sheet to
 * hidden, and the hidden-state callback then really removes the fragment. Progress dialogs and
 * confirmation popups work as in the activity base.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainRouter;

public abstract class BaseBottomPopup extends BottomSheetDialogFragment implements BaseView {
    /**
     * Taken from the sheet container in setupDialog. It stays null if that container has no
     * behavior, and then dismiss and setExpand do nothing.
     */
    private BottomSheetBehavior behavior;
    /**
     * Becomes true once the sheet reaches the hidden state; only then does dismiss actually remove
     * the fragment.
     */
    private boolean alreadyDismiss = false;
    /**
     * -1 means no peek height is applied. setupDialog always overwrites it with the screen height
     * before using it.
     */
    private int height = -1;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Reaching hidden, whether by a swipe or by dismiss, marks the sheet as closed and
            // calls dismiss again, which now takes the removal branch.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                alreadyDismiss = true;
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public abstract void onCreate();

    @Override
    public void showToast(@StringRes int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void show(FragmentManager fragmentManager){
        show(fragmentManager, "");
    }

    @Override
    public void setData() {

    }

    @Override
    public void showProgress() {
        // getActivity() is null when the fragment is detached, and then no dialog is shown.
        displayProgressDialog(getActivity(), false);

    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog before the fragment is torn down.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Dialog handle for this popup, managed the same way as the activity base's: created when none
     * is showing, cleared after dismissal.
     */
    private ProgressDialog sProgressDialog;

    private void displayProgressDialog(Activity activity, boolean fullScreen) {
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }
        if (activity != null) {
            sProgressDialog = new ProgressDialog(activity);
            try {
                // The dialog is shown before its window is styled and its content replaced,
                // because getWindow is used after show.
                sProgressDialog.show();
                sProgressDialog.setCanceledOnTouchOutside(false);
                sProgressDialog.setCancelable(false);
                sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                sProgressDialog.setContentView(R.layout.progress_dialog_layout);
                if (fullScreen) {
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
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            try {
                sProgressDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            sProgressDialog = null;
        }
    }

    @Override
    public void showPopup(int question, final Runnable action) {
        new BasePopup().setMessage(question).setCallBack(new BasePopup.PopupCallBack() {
            @Override
            public void yesAction() {
                action.run();
            }
        }).show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void finish() {
        // BaseView's finish closes this sheet instead of an activity.
        dismiss();
    }

    @Override
    public void dismiss() {
        try {
            // Two passes: the first call (alreadyDismiss false) asks the behavior to hide the
            // sheet. The hidden callback then sets the flag and calls back here, and removal goes
            // ahead only while the activity is alive and the fragment is still added. Any
            // exception is caught and dropped.
            if (alreadyDismiss){
                if (!getActivity().isDestroyed() && getFragmentManager() != null && isAdded()) {
                    // The state-loss variant lets removal happen even after the activity state has
                    // been saved.
                    super.dismissAllowingStateLoss();
                }
            } else {
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        } catch (Exception ex){

        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        // Order matters: the content is built and bound before onCreate so subclasses see bound
        // views, and it is set on the dialog before the parent is read, because the parent exists
        // only after setContentView.
        super.setupDialog(dialog, style);
        View view = setView();
        ButterKnife.bind(this, view);
        onCreate();
        dialog.setContentView(view);
        View parent = (View) view.getParent();

        // The parent is the sheet container inside a CoordinatorLayout; its layout params carry
        // the BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
        behavior = (BottomSheetBehavior) params.getBehavior();
        // Peek height equals the screen height, so the collapsed sheet can show its full content
        // without dragging.
        setHeight(Utils.getScreenHeight());
        if (behavior != null) {
            if (height != -1){
                behavior.setPeekHeight(height);
            }
            // The callback is read here, so setCallBack must run before setupDialog to take
            // effect. A replacement callback also drops the automatic dismiss on hidden.
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        handleBackPress(view);
        // setTransparentBack must be called before setupDialog, since the flag is read only here.
        if (transparentBack){
            parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    public abstract View setView();
    private boolean transparentBack;

    public void setTransparentBack(){
        transparentBack = true;
    }

    private void handleBackPress(View v) {
        // The content view must be focusable and focused to receive key events, otherwise the
        // back-key listener below never fires.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener((v1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // handle back button by hiding the bottom sheet fragment
                dismiss();
                // Consuming the back key stops the default handling, so the sheet closes through
                // the slide-hide path instead.
                return true;
            }
            return false;
        });
    }

    public void setExpand(){
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCallBack(BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback) {
        this.mBottomSheetBehaviorCallback = mBottomSheetBehaviorCallback;
    }

    public void show(MainRouter router) {
        // Shows through the fragment manager of the router's navigator rather than a manager
        // passed in.
        show(router.getNavigator().getFragmentManager(), "");
    }

    @Override
    public void showPopup(final DialogFragment popup) {
        try {
            ((BaseActivity) getActivity()).hideKeyboard();
        } catch (Exception ex){
            ex.printStackTrace();
        }
        popup.show(getFragmentManager(), "POPUP");
    }
}
