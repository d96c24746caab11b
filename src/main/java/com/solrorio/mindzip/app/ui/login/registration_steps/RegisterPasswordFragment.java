/*
 * Final registration step: takes a password and submits it with the name and email handed over
 * from RegisterNameFragment. onCreate passes the new-user flag and a LoginCallBack to the injected
 * LoginPresenter, and onResume copies the strings from the arguments back into fields. Each edit
 * of the password field restyles Continue and, when the text is valid, stores it in password.
 * Continue or the keyboard's Done action then asks the presenter to check the fields. If none has
 * an error, it disables Continue and starts the login-or-registration request.
 */
package com.solrorio.mindzip.app.ui.login.registration_steps;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPresenter;
import com.solrorio.mindzip.app.ui.login.login_alert.helper.LoginCallBack;

public class RegisterPasswordFragment extends BaseFragment implements TextView.OnEditorActionListener,
        TextWatcher {

    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    /**
     * Filled by the MVP library through RegisterPasswordFragment$$PresentersBinder, which creates
     * a LoginPresenter.
     */
    @InjectPresenter
    LoginPresenter presenter;

    private String email;
    private String firstName;
    private String lastName;
    /**
     * Updated only from afterTextChanged when the text is valid, so it holds the last valid
     * password, or null before there is one.
     */
    private String password;
    private LoginCallBack loginCallBack;


    /**
     * All strings and the new-user flag go into the arguments Bundle. The callback is kept only in
     * a field, and a recreated fragment takes its activity instead.
     */
    public static RegisterPasswordFragment newInstance(String firstName,
                                                       String lastName,
                                                       String email,
                                                       boolean needRegistration,
                                                       LoginCallBack callBack) {
        RegisterPasswordFragment fragment = new RegisterPasswordFragment();
        Bundle args = new Bundle();
        args.putString("REGISTER_FIRST_NAME", firstName);
        args.putString("REGISTER_LAST_NAME", lastName);
        args.putString("REGISTER_EMAIL", email);
        args.putBoolean("NEW_USER", needRegistration);
        fragment.setArguments(args);
        fragment.setLoginCallBack(callBack);
        return fragment;
    }

    public LoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public RegisterPasswordFragment setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
        return this;
    }

    @Override
    protected void onCreate() {
        etPassword.setOnEditorActionListener(this);
        // Defaults to false when the arguments lack NEW_USER, though the arguments themselves must
        // exist.
        presenter.setNeedNewUser(getArguments().getBoolean("NEW_USER", false));
        // A fragment that the system recreated has lost its callback, which is its LoginActivity.
        if (loginCallBack == null) loginCallBack = (LoginCallBack) getActivity();
        presenter.setCallBack(loginCallBack);
        etPassword.addTextChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and keyboard are offered only while the field is empty, so coming back to a
        // half-typed password does not reopen the keyboard.
        if (TextUtils.isEmpty(etPassword.getText())) {
            etPassword.requestFocus();
            showKeyboard(getContext());
        }

        // Refreshes email and both names from the arguments on every resume; until the first
        // resume they are null.
        getParamsFromBundle();
    }

    // Butterknife clicks handler
    @OnClick({R.id.iv_back_button, R.id.tv_continue
    })
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button:
                hideKeyboard();
                getActivity().onBackPressed();
                break;
            case R.id.tv_continue:
                sendDataToBackend();
                break;
        }
    }

    private void sendDataToBackend() {
        // The trailing false goes to both presenter calls, and firstName and lastName come from
        // the arguments, not from any field on this screen.
        if (!presenter.fieldsHasErrors(email, password, false)){
            // Continue is switched off through Utils.enableButton before the request is sent.
            Utils.enableButton(tvContinue, false);
            presenter.loginOrRegistrationFromMail(email, password, firstName, lastName, false);
        }
    }

    private void getParamsFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstName = bundle.getString("REGISTER_FIRST_NAME");
            lastName = bundle.getString("REGISTER_LAST_NAME");
            email = bundle.getString("REGISTER_EMAIL");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits only when the password passes isCorrectPassword; otherwise returning false
        // leaves the action to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isCorrectPassword()) {
                sendDataToBackend();
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_register_password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, "abc 1234" has 8 trimmed characters, passes, and is stored untrimmed. "
        // 1234567 " trims to 7 characters and fails, which leaves password at its previous value.
        if (isCorrectPassword()) {
            tvContinue.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.button_transp_back_green_border));
            tvContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            tvContinue.setClickable(true);
            password = etPassword.getText().toString();
        } else {
            tvContinue.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.create_cancel_button));
            tvContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.create_text_color));
            tvContinue.setClickable(false);
        }
    }

    private boolean isCorrectPassword(){
        // Needs at least eight characters after trimming outer whitespace, while the stored
        // password keeps that whitespace.
        return etPassword.getText().toString().trim().length() >= 8;
    }
}
