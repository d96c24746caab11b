/*
 * Shows a full-screen login popup that offers Facebook, email or accountless entry, and hands
 * those choices to the LoginPresenter injected into the presenter field. Callers configure it
 * before it is shown with setCallBack and newVendorUserLogic, and onCreate copies both into the
 * presenter. onCreate also wires the email bottom menu through a LoginController and starts the
 * slider. A login completes either through the wrapped callback, which hides the progress dialog
 * and dismisses, or through a LoginEvent on the EventBus, which is registered in onStart and
 * unregistered in onDestroy. showToast also serves as the error path that re-enables buttons
 * disabled while an attempt is pending.
 */
package com.solrorio.mindzip.app.ui.login.login_alert;

import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.ather.DialogUtil;
import com.solrorio.mindzip.app.io.other.LoginEvent;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.login.LoginActivity;
import com.solrorio.mindzip.app.ui.login.TermsActivity;
import com.solrorio.mindzip.app.ui.login.login_alert.helper.LoginCallBack;
import com.solrorio.mindzip.app.ui.login.login_alert.slider.SliderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPopup extends FullScreenPopup {

    /**
     * Holds the wrapper built in setCallBack and is handed to the presenter. It stays null until
     * setCallBack is called, yet onMessageEvent calls it without a check.
     */
    private LoginCallBack callBack;
    /**
     * When true, the presenter wipes local data before logging in, and accountless entry creates a
     * device user instead of only closing. It is also passed to LoginActivity as NEW_USER.
     */
    private boolean generationNewUser = false;

    @BindView(R.id.sliderView)
    SliderView sliderView;

    @BindView(R.id.bottom_menu)
    View bottomMenu;

    @BindView(R.id.without_account)
    TextView withoutAccount;


    @InjectPresenter
    LoginPresenter presenter;



    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.login_alert, null);
    }

    public LoginPopup setCallBack(LoginCallBack callBack) {

        // Wraps the caller's callback so that each successful login first hides the progress
        // dialog, then notifies the caller, then dismisses the popup. Call this before onCreate
        // runs, because onCreate hands the wrapper to the presenter and a later call would not
        // reach it.
        this.callBack = new LoginCallBack() {
            @Override
            public void onLogin(boolean register) {
                DialogUtil.hideProgressDialog();
                callBack.onLogin(register);
                dismiss();
            }
        };
        return this;
    }

    /**
     * Must also be set before onCreate for the presenter to see it. The click handler and the
     * LoginActivity intent read the field again later.
     */
    public LoginPopup newVendorUserLogic(boolean v) {
        generationNewUser = v;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps teardown from failing when the slider field is not set.
        if (sliderView != null) {
            sliderView.stopSliding();
        }
    }

    @Override
    protected void onCreate() {
        presenter.setCallBack(callBack);
        presenter.setNeedNewUser(generationNewUser);
        // The controller passes an email to this lambda. The lambda opens the full LoginActivity
        // with that email and the new-user flag, then calls finish.
        new LoginController(bottomMenu, presenter, email -> {

            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("REGISTER_EMAIL", email);
            intent.putExtra("NEW_USER", generationNewUser);

            startActivity(intent);
            finish();
        });
        sliderView.show(getChildFragmentManager());
    }

    /**
     * Time of the last accepted email-button tap, in elapsedRealtime milliseconds. It starts at 0,
     * so the first tap passes.
     */
    private long mLastClickTime = 0;

    @OnClick({R.id.login_with_facebook, R.id.sign_in_with_email, R.id.terms_click, R.id.without_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_with_facebook:
                /*disable button*/
                presenter.loginFromFaceBook(this);
                // Fades and disables the Facebook button until onResume or an error toast restores
                // it, so a second Facebook flow cannot be started while one is running.
                getView().findViewById(R.id.login_with_facebook).setAlpha(0.1f);
                getView().findViewById(R.id.login_with_facebook).setClickable(false);
                break;
            case R.id.sign_in_with_email:
                // Ignores taps that come within 3000 ms of the last accepted one. For example, a
                // tap at 10000 ms is accepted, a tap at 12500 ms is rejected (2500 < 3000) and
                // leaves the timestamp unchanged, and a tap at 13000 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                bottomMenu.setVisibility(View.VISIBLE);
                break;

            case R.id.terms_click:
                startActivity(new Intent(getContext(), TermsActivity.class));
                break;
            case R.id.without_account:
                // The button stays disabled until showToast re-enables it after an error. Without
                // new-user mode the popup simply closes.
                Utils.enableButton(getView().findViewById(R.id.without_account), false);

                // In new-user mode a device account is created with progress shown. The empty
                // runnable means a failure is reported only by the presenter's toast.
                if (generationNewUser)
                    presenter.createVendorUser(true, () -> {});
                else dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check prevents a second register call when onStart runs again after the
        // popup was stopped; EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        callBack.onLogin(true);
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the presenter's Facebook CallbackManager, which finishes
        // the login started from this fragment.
        presenter.faceBookResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the Facebook button when the popup comes back to the foreground. If the view
        // cannot be found, the error is only logged.
        try {
            getView().findViewById(R.id.login_with_facebook).setAlpha(1f);
            getView().findViewById(R.id.login_with_facebook).setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showToast(@StringRes int message) {
        super.showToast(message);
        try {
            // An error message ends the pending attempt, so all login buttons are enabled again. Lookup
            // failures are only logged.
            getView().findViewById(R.id.event_button).setAlpha(1f);
            getView().findViewById(R.id.event_button).setClickable(true);

            getView().findViewById(R.id.login_with_facebook).setAlpha(1f);
            getView().findViewById(R.id.login_with_facebook).setClickable(true);

            Utils.enableButton(getView().findViewById(R.id.without_account), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
