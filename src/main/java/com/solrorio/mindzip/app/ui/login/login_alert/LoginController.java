/*
 * Drives an email panel with three modes held in state: registration, login and forgot password.
 * Clicks on the bound views either switch modes through setState, which rewrites labels and
 * visibility and animates the email field's top margin, or pass the typed email and password to
 * LoginPresenter. Registration checks the email format and then calls isEmailExistingOnBackend,
 * whose callback forwards the email to getEmail. Login validates the fields, then dims the button
 * and calls the presenter. Forgot password returns to login mode when the presenter calls back.
 */
package com.solrorio.mindzip.app.ui.login.login_alert;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetString;
import com.solrorio.mindzip.app.io.helper.Utils;

public class LoginController {

    @BindView(R.id.bottom_menu)
    View bottomMenu;
    @BindView(R.id.change_mode)
    TextView changeMode;
    @BindView(R.id.forgot_password)
    TextView forgotPassword;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.event_button)
    TextView eventButton;
    @BindView(R.id.email)
    EditText email;
    /**
     * Mode values compared in the switch statements; state starts in REGISTRATION.
     */
    private final int REGISTRATION = 0;
    private final int LOGIN = 1;
    private final int FORGOT_PASSWORD = 2;
    private int state = REGISTRATION;
    private LoginPresenter presenter;
     private GetString getEmail;

     /**
      * Views must be bound before setState runs, because setState reads and changes them; getEmail
      * is not used by setState.
      */
     public LoginController(View view, LoginPresenter presenter, GetString getEmail) {
        ButterKnife.bind(this, view);
        this.presenter = presenter;
        setState(REGISTRATION);
         this.getEmail = getEmail;
    }

    @OnClick({R.id.back_button, R.id.event_button, R.id.change_mode, R.id.forgot_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // The keyboard is hidden only if it is currently accepting text; the bottom menu
                // is hidden in either case.
                InputMethodManager imm = (InputMethodManager) bottomMenu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(bottomMenu.getApplicationWindowToken(), 0);
                }
                bottomMenu.setVisibility(View.GONE);
                break;
            case R.id.event_button:
                switch (state) {
                    case REGISTRATION:
                        if (Utils.isValidEmail(email.getText().toString())) {
                            // The callback reads the email text when it runs, not at click time,
                            // and does nothing if no getEmail was given.
                            presenter.isEmailExistingOnBackend(email.getText().toString(), () -> {
                                if (getEmail != null)
                                    getEmail.get(email.getText().toString());
                            });
                        } else {
                            // A malformed email never reaches the presenter; only the not-valid
                            // toast is shown.
                            presenter.showToast(R.string.profile_emailNotValid);
                        }
                        break;
                    case LOGIN:

                        if (!presenter.fieldsHasErrors(email.getText().toString(), password.getText().toString(), true)) {
                            // The button is dimmed to 0.1 and made unclickable before the request;
                            // nothing in this class turns it back on.
                            eventButton.setAlpha(0.1F);
                            eventButton.setClickable(false);
                            presenter.loginOrRegistrationFromMail(email.getText().toString(), password.getText().toString(), "", "", true);
                        }
                        break;
                    case FORGOT_PASSWORD:
                        // Once the presenter calls back, the panel switches to login mode so the
                        // user can sign in.
                        presenter.forgotPassword(email.getText().toString(), () -> {
                            state = LOGIN;
                            setState(state);
                        });
                        break;
                }
                break;
            case R.id.change_mode:
                // Toggles between the two account modes: LOGIN becomes REGISTRATION, and any other
                // mode becomes LOGIN.
                state = state == LOGIN ? REGISTRATION : LOGIN;
                setState(state);
                break;
            case R.id.forgot_password:
                // Toggles between FORGOT_PASSWORD and LOGIN; in registration mode this link is
                // invisible.
                state = state == FORGOT_PASSWORD ? LOGIN : FORGOT_PASSWORD;
                setState(state);
                break;
        }
    }

    /**
     * Tweens the email field's top margin over 300 ms. The start value is passed in, not read from
     * the layout. For an email height of 120, registration animates 0 to 60 and login animates 60
     * to 0. Both values are 0 before layout, when getHeight() returns 0, so nothing runs. The cast
     * requires the email field's parent to be a LinearLayout.
     */
    private void animate(int startVal, int endVal) {
        if (startVal == 0 && endVal == 0) return;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startVal, endVal).setDuration(300);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) email.getLayoutParams();
            params.setMargins(0, (int) valueAnimator1.getAnimatedValue(), 0, 0);
            email.setLayoutParams(params);
        });
        valueAnimator.start();
    }

    private void setState(int state) {
        switch (state) {
            case REGISTRATION:
                animate(0, email.getHeight() / 2);
                changeMode.setVisibility(View.VISIBLE);
                forgotPassword.setText(R.string.profile_forgotPasswordQuestion);
                eventButton.setText(R.string.profile_createNewAccount);
                // INVISIBLE, unlike GONE, keeps the link's space in the layout.
                forgotPassword.setVisibility(View.INVISIBLE);
                // Joins the plain prompt with a green-coloured login word separated by a space.
                changeMode.setText(
                        TextUtils.concat(Utils.getString(R.string.profile_iHaveAccount), " ",
                                Utils.getSpannableColor(R.string.common_login, R.color.login_green)));
                password.setVisibility(View.GONE);
                break;
            case LOGIN:
                animate(email.getHeight() / 2, 0);
                changeMode.setVisibility(View.VISIBLE);
                forgotPassword.setText(R.string.profile_forgotPasswordQuestion);
                eventButton.setText(R.string.common_signIn);
                changeMode.setText(TextUtils.concat(Utils.getString(R.string.profile_iDontHaveAccount), " ", Utils.getSpannableColor(R.string.common_signUp, R.color.login_green)));
                forgotPassword.setVisibility(View.VISIBLE);
                password.setVisibility(View.VISIBLE);
                break;
            case FORGOT_PASSWORD:
                animate(0, email.getHeight() / 2);
                changeMode.setVisibility(View.GONE);
                eventButton.setText(R.string.common_resetPassword);
                password.setVisibility(View.GONE);
                forgotPassword.setText(R.string.profile_iHavePassword);
                password.setVisibility(View.GONE);
                break;
        }
    }

}
