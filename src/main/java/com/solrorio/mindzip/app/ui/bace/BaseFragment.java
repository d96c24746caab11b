/*
 * Abstract fragment base for the app's screens. It inflates and caches its view once, binds
 * ButterKnife and calls onCreate. On later view creation it reuses the cached view and calls
 * reloadScreen instead. It gives access to the host's navigator, router and down bar, and toggles
 * hooks on hide and show. It reads and writes single-value arguments and handles the keyboard,
 * progress dialog and popups. Optional EventBus registration follows onStart/onStop when enabled
 * with setNeedEventBuss.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.ather.DialogUtil;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.collection.base.DownBarCollectionEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends MvpAppCompatFragment implements BaseView {

    /**
     * Cached root view, kept across view recreations so onCreate and binding happen only once per
     * fragment instance.
     */
    private View view;
    /**
     * Read in onCreateView, so it must be set before the view is built.
     */
    boolean statusBarPadding = false;

    public boolean isStatusBarPadding() {
        return statusBarPadding;
    }

    /**
     * Use for leave this fragment.
     * <p>
     * In other case use getActivity().onBackPressed()
     */
    @Override
    public void finish() {
        // Leaving works by the host's back press, so it follows the activity's back handling,
        // including the keyboard hiding and transition in BaseActivity.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        getActivity().onBackPressed();
    }

    public void finishActivity() {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // DialogUtil's progress dialog is hidden each time a view is created, before inflation or
        // reuse.
        DialogUtil.hideProgressDialog();
        // First creation inflates, binds and calls onCreate. A later call, for example when
        // returning from the back stack, hands back the same view and calls reloadScreen instead.
        if (view == null) {
            view = inflater.inflate(getLayout(), container, false);
            ButterKnife.bind(this, view);
            onCreate();
        } else {
            reloadScreen();
        }
        if (statusBarPadding) {
            // Applied on every view creation, not only the first.
            Utils.setStatusBarHeight(view);
        }
        return view;
    }

    @Nullable
    public ViewGroup getContainer(){
        // Returns the cached root cast to ViewGroup. It is null before the first onCreateView, and
        // the cast fails if the layout root is not a ViewGroup.
        return (ViewGroup) view;
    }

    @LayoutRes
    protected abstract int getLayout();
    protected abstract void onCreate();
    /**
     * No-op hook called when an already-built view is reused; override it to refresh data.
     */
    public void reloadScreen() {

    }

    public MainNavigator getNavigator() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getNavigator();
        }
        // Outside a BaseActivity this returns a new, unattached MainNavigator on every call, never
        // null.
        return new MainNavigator();
    }

    public MainRouter getRouter() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getRouter();
        }
        // Null unless the host is a MainActivity, so callers must check it.
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called on show and hide transactions; the hooks below are empty until overridden.
        if (hidden) {
            OnHide();
        } else {
            OnVisible();
        }
    }

    public void OnHide() {
    }

    public void OnVisible() {

    }

    public void onBackPressed() {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        getActivity().onBackPressed();
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void setCollectionDownBar(CollectionRealm collectionRealm, DownBarCollectionEvent event) {
        // Only a MainActivity host has a down bar; with any other host this does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setCollectionBar(collectionRealm, event);
        }
    }
    public void setDefaultDownBar() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setDownBarDefault();
        }
    }
    public void showToast(@StringRes int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void setData() {

    }

    @Override
    public void showPopup(int question, final Runnable action) {
        new BasePopup().setMessage(question).setCallBack(new BasePopup.PopupCallBack() {
            @Override
            public void yesAction() {
                action.run();
            }
        }).show(getChildFragmentManager(), "");
    }

    public void hideKeyboard() {
        try {
            // The window is switched to always-hidden soft input, which also keeps the keyboard
            // from opening on later focus.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Needs both a focused view and its window token; without them nothing is closed. Any
            // exception, such as a null activity, is caught and logged.
            if (getActivity().getCurrentFocus() != null &&getActivity().getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showKeyboard(Context context){
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard through the given context's input service without tying it to a
        // specific view.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void showKeyboard(EditText text){
        showKeyboard(text, null);
    }

    public void showKeyboard(EditText text, Runnable runnable){
        // Runs after 30 ms on a Handler for the calling thread's looper, so the field is laid out
        // before the touch events.
        new Handler().postDelayed(() -> {
            // simulated tap so the field takes focus and opens the keyboard
            text.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            text.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            // After the simulated tap the caret goes to the end of the existing text, then the
            // optional runnable runs.
            text.setSelection(text.length());
            if (runnable != null) {
                runnable.run();
            }
        }, 30);
    }

    public BaseFragment setBundleString(String status, String stringExtra) {
        Bundle bundle = new Bundle();
        bundle.putString(status, stringExtra);
        // Replaces any existing arguments, so chaining setBundleString and setBundleInt leaves
        // only the last value.
        setArguments(bundle);
        return this;
    }

    public BaseFragment setBundleInt(String status, int stringExtra) {
        Bundle bundle = new Bundle();
        bundle.putInt(status, stringExtra);
        setArguments(bundle);
        return this;
    }

    public String getBundleString(String key) {
        return getArguments() != null ? getArguments().getString(key) : null;
    }

    public int getBundleInt(String key) {
        // Returns 0 both when there are no arguments and when the key is missing, so 0 cannot be
        // told apart from absence.
        return getArguments() != null ? getArguments().getInt(key) : 0;
    }

    public BaseFragment setStatusBarPadding(boolean statusBarPadding) {
        this.statusBarPadding = statusBarPadding;
        return this;
    }

    @Override
    public void startActivity(Intent intent) {
        // Silently skips the launch when the fragment is not attached to an activity.
        if (getActivity() != null) {
            super.startActivity(intent);
        }
    }

    /**
     * Set with setNeedEventBuss before onStart; subscription then follows the start/stop cycle.
     */
    boolean needEventBuss = false;

    public BaseFragment setNeedEventBuss(boolean needEventBuss) {
        this.needEventBuss = needEventBuss;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!needEventBuss) {
            return;
        }
        // Checking registration first avoids registering the same subscriber twice if onStart
        // repeats without onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!needEventBuss) {
            return;
        }

        // Unregistering on stop means events posted while the fragment is stopped are not
        // delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        // The progress dialog is closed before the fragment is destroyed.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showPopup(final DialogFragment popup) {
        hideKeyboard();
        // Hides the keyboard before showing, and uses the fragment's own manager with the tag
        // "POPUP".
        popup.show(getFragmentManager(), "POPUP");
    }

    @Override
    public void showProgress() {
        // Shows nothing when the fragment is detached and getActivity() is null.
        displayProgressDialog(getActivity(), false);

    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Handle to this fragment's progress dialog, separate from the dialogs of the host activity
     * and of DialogUtil.
     */
    private ProgressDialog sProgressDialog;

    private void displayProgressDialog(Activity activity, boolean fullScreen) {
        // Skips creation while one is already visible, so nested showProgress calls share one
        // dialog until hideProgress.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }
        if (activity != null) {
            sProgressDialog = new ProgressDialog(activity);
            try {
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
        // Only a dialog that is showing is dismissed and cleared; otherwise the field is left as
        // is.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            try {
                sProgressDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            sProgressDialog = null;
        }
    }
}
