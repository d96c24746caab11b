/*
 * Base dialog fragment for MVP views whose window fills the screen, with a transparent background
 * unless turned off, and whose content comes from subclasses. onCreateView gets the root from
 * setView, binds ButterKnife fields to it, then calls onCreate, so subclass code in onCreate can
 * already use bound views; onDestroyView unbinds them. One progress dialog at a time is held in a
 * field: showProgress creates it only when none is showing, and hideProgress, also called from
 * onDestroy, dismisses and clears it. The show overloads reach the fragment manager of a router,
 * navigator or given manager, with an empty tag by default.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;

public abstract class FullScreenPopup extends MvpAppCompatDialogFragment implements BaseView  {

    private ProgressDialog sProgressDialog;
    private View rootView;
    /**
     * Defaults to true and is read in onCreateView and onStart, so it must be set before the
     * dialog starts to have any effect.
     */
    private boolean transparentBckg=true;
    private Unbinder unbinder;

    public void setTransparentBckg(boolean transparentBckg) {
        this.transparentBckg = transparentBckg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(transparentBckg) {
            // getDialog() is already available here because DialogFragment builds the dialog in
            // onCreateDialog before the view is created.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rootView=setView();
        // The Unbinder kept here must be released in onDestroyView; binding has to follow setView
        // because the fields are looked up inside rootView.
        unbinder = ButterKnife.bind(this, rootView);
        onCreate();
        return rootView;
    }
    /**
     * Uses rootView, so it only works once onCreateView has run; calling it earlier throws a
     * NullPointerException.
     */
    protected void setStatusBarPadding(){
        rootView.setPadding(0,Utils.getStatusBarHeight(),0,0);
    }
    protected abstract View setView();

    protected abstract void onCreate();

    @Override
    public void setData() {

    }

    /**
     * Returns null both when the host is not a BaseActivity and when the fragment is detached,
     * since instanceof is false for null.
     */
    public MainNavigator getNavigator() {
        if (getActivity() instanceof BaseActivity)
            return ((BaseActivity) getActivity()).getNavigator();
        else
            return null;
    }
    /**
     * Clicks reach the root only where no child view handles them, so tapping the empty background
     * closes the popup; sound effects are off so those taps are silent.
     */
    protected void setCancelable(){
        rootView.setSoundEffectsEnabled(false);
        rootView.setOnClickListener(view -> dismiss());
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog before the fragment goes away so it does not stay on screen
        // over the activity.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before content is added, which is why it runs here, before
        // onCreateView supplies the layout.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            // -1 equals MATCH_PARENT, so the window fills the screen in both directions; it is set
            // in onStart, once the dialog window exists.
            dialog.getWindow().setLayout(-1, -1);
            if(transparentBckg) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

    }

    @Override
    public void dismiss() {
        try {
            // Dismissal happens only while the fragment is added and its activity is alive;
            // otherwise, or if super.dismiss throws, the call does nothing.
            if (getActivity() != null && !getActivity().isDestroyed() && getFragmentManager() != null && isAdded())
                super.dismiss();

        }catch (Exception e){
        }

    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "");
    }

    public void show(MainRouter router) {
        show(router.getNavigator().getFragmentManager(), "");
    }

    public void show(MainRouter router, String tag) {
        show(router.getNavigator().getFragmentManager(), tag);
    }

    public void show(MainNavigator mainNavigator) {
        show(mainNavigator.getFragmentManager(), "");
    }

    @Override
    public void finish() {
        // finish from the view contract closes only this popup, not the hosting activity.
        dismiss();
    }

    @Override
    public void showToast(@StringRes int text) {
        Toast.makeText(getContext(),text,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Passes false, so the progress dialog keeps its default size and gets no white
        // background.
        displayProgressDialog(getActivity(), false);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
    private void displayProgressDialog(Activity mContext, boolean fullScreen) {
        // Keeps at most one visible progress dialog per popup; repeated showProgress calls are
        // ignored while one is up.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }
        if (mContext != null) {
            sProgressDialog = new ProgressDialog(mContext);
            try {
                // show() comes before setContentView and the window changes; any exception in
                // these steps is printed and sProgressDialog stays assigned.
                sProgressDialog.show();
                sProgressDialog.setCanceledOnTouchOutside(false);
                sProgressDialog.setCancelable(false);
                sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                sProgressDialog.setContentView(R.layout.progress_dialog_layout);
                if (fullScreen) {
                    // Full-screen mode stretches the window and paints the R.id.back view white.
                    sProgressDialog.getWindow().setLayout(-1, -1);
                    sProgressDialog.findViewById(R.id.back).setBackgroundColor(Color.WHITE);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared only after a dismiss, so the next showProgress builds a fresh dialog.
            sProgressDialog = null;
        }
    }

    @Override
    public void showPopup(@StringRes int text, Runnable runnable) {
        // Shown through the child fragment manager; the callback's yesAction runs the caller's
        // runnable.
        new BasePopup().setMessage(text).setCallBack(new BasePopup.PopupCallBack() {
            @Override
            public void yesAction() {
                runnable.run();
            }
        }).show(getChildFragmentManager(),"");
    }

    @Override
    public void showPopup(DialogFragment popup) {
        // Uses this fragment's own manager with tag "POPUP", unlike the overload above, which uses
        // the child manager.
        popup.show(getFragmentManager(),"POPUP");
    }
}
