/*
 * Collects the first and last name for email registration and passes them on. The factory stores
 * the email and the new-user flag in the arguments Bundle and keeps the callback in a field.
 * onResume reads the email back. The Continue button or the keyboard's Done action then replaces
 * this screen with RegisterPasswordFragment, carrying both names, the email, the flag and the
 * callback. One TextWatcher instance listens to both name fields, so any edit restyles Continue
 * from the current contents of both fields.
 */
package com.solrorio.mindzip.app.ui.login.registration_steps;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.login.login_alert.helper.LoginCallBack;

public class RegisterNameFragment extends BaseFragment implements TextView.OnEditorActionListener,
        TextWatcher {
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.et_last_name)
    AppCompatEditText etLastName;
    @BindView(R.id.et_first_name)
    AppCompatEditText etFirstName;
    /**
     * Read from the arguments in onResume, so it stays null until the first resume.
     */
    private String email;
    private LoginCallBack loginCallBack;
    /**
     * firstName and lastName are filled only when moving on, from the raw field text, which is not
     * trimmed.
     */
    private String firstName;
    private String lastName;

    public static RegisterNameFragment newInstance(String registerWithEmail,
                                                   boolean needRegistration,
                                                   LoginCallBack callBack) {
        RegisterNameFragment fragment = new RegisterNameFragment();
        Bundle args = new Bundle();
        args.putString("REGISTER_EMAIL", registerWithEmail);
        args.putBoolean("NEW_USER", needRegistration);
        fragment.setArguments(args);
        fragment.setLoginCallBack(callBack);
        return fragment;
    }

    @Override
    protected void onCreate() {
        // Resize mode shrinks the window when the soft keyboard opens, so the layout can fit above
        // the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Only the last-name field handles the Done action; the first-name field gets no editor
        // listener here.
        etLastName.setOnEditorActionListener(this);
        etFirstName.addTextChangedListener(this);
        etLastName.addTextChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        etFirstName.requestFocus();
        // setOnClickListener marks a view clickable, so this reset has to come after view binding.
        // Continue is clickable only when both names are filled in, matching afterTextChanged.
        tvContinue.setClickable(isCorrectNameSurname());
        getParamsFroimBubndle();
        showKeyboard(getContext());
    }

    public LoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public RegisterNameFragment setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
        return this;
    }

    /**
     * If there are no arguments, email keeps whatever value it already had.
     */
    private void getParamsFroimBubndle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            email = bundle.getString("REGISTER_EMAIL");
        }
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
                goToNextFragment();
                break;
        }
    }

    private void goToNextFragment() {
        firstName = etFirstName.getText().toString();
        lastName = etLastName.getText().toString();

        // The NEW_USER flag is read straight from the arguments instead of a field, which relies
        // on the arguments being present, as newInstance sets them.
        getNavigator().replaceFragment(RegisterPasswordFragment.newInstance(
                firstName, lastName, email, getArguments().getBoolean("NEW_USER"), loginCallBack),
                "REGISTER_PASS");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes Done only when both names are valid; returning false lets the
        // system apply its default handling of the action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isCorrectNameSurname()){
                goToNextFragment();
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_register_name;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after edits to either name field. For example, first "Ann" and last "  " gives
        // false because the trimmed last name is empty, so Continue turns grey and stops taking
        // clicks.
        if (isCorrectNameSurname()) {
            tvContinue.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.button_transp_back_green_border));
            tvContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            tvContinue.setClickable(true);
        } else {
            tvContinue.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.create_cancel_button));
            tvContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.create_text_color));
            tvContinue.setClickable(false);
        }
    }

    private boolean isCorrectNameSurname(){
        // Whitespace-only input counts as empty, but the text passed on is untrimmed, so " Ann"
        // travels on with its leading space.
        return etFirstName.getText().toString().trim().length() > 0 &&
                etLastName.getText().toString().trim().length() > 0;
    }
}
