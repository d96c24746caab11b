/*
 * Runs a full-screen consent dialog after login that greets the user by first name and keeps the
 * continue button inactive until the terms checkbox is checked. Pressing continue with the email
 * checkbox unchecked does not finish at first: it hides the terms card and shows a warning view
 * with a red-tinted email checkbox, and the next press proceeds. When it proceeds, it reports the
 * mailing choice through the static callback, disables the button and shows progress. The back
 * arrow returns from the warning view to the first view, or from the first view wipes local Realm
 * data, clears the token and restarts at the splash screen. The BindView fields are filled by
 * GpdrPopup_ViewBinding.
 */
package com.solrorio.mindzip.app.ui.login.gpdr;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.method.LinkMovementMethod;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.user.UserLogin;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.bace.web_activity.WebActivity;

import io.realm.Realm;

import java.util.Locale;

public class GpdrPopup extends FullScreenPopup {
    @BindView(R.id.screen_root)
    ViewGroup screenRoot;

    @BindView(R.id.card_background)
    ViewGroup termsCard;

    @BindView(R.id.card_background2)
    ViewGroup emailCard;

    @BindView(R.id.continue_bt)
    Button continueButton;

    @BindView(R.id.sure)
    ViewGroup sureView;

    @BindView(R.id.terms_checkbox)
    AppCompatCheckBox termsCheckBox;

    @BindView(R.id.email_checkbox)
    AppCompatCheckBox emailCheckBox;

    @BindView(R.id.toolbar_name)
    TextView title;

    @BindView(R.id.show_terms_click)
    TextView termsText;

    @BindView(R.id.padding)
    View padding;

    @BindView(R.id.back_arrow)
    ImageView backBt;


    /**
     * Static, so one callback is shared by every instance; getGpdrPOpup sets it and
     * checkStateAndContinue sets it back to null after reporting the choice.
     */
    private static OnTermsAndConditionsAcceptedCallback proceed;
    /**
     * Starts as "user" and is replaced by the first name in getGpdrPOpup; onResume only
     * dereferences it, while the title text is read from the arguments bundle.
     */
    private String userName = "user";

    /**
     * Returns null when the login data has no email, so the caller must handle a missing dialog.
     * The first name is stored both in the field and in the arguments under USER_NAME, which
     * onCreate reads for the title.
     */
    public static DialogFragment getGpdrPOpup(OnTermsAndConditionsAcceptedCallback proceed, UserLogin user) {
        if (user.getLoginData().getEmail() == null)
            return null;
        GpdrPopup termsAndConditionsPopup = new GpdrPopup();
        termsAndConditionsPopup.setUserName(user.getLoginData().getFirst_name());
        termsAndConditionsPopup.proceed = proceed;
        Bundle args = new Bundle();
        args.putString("USER_NAME", user.getLoginData().getFirst_name());
        termsAndConditionsPopup.setArguments(args);

        return termsAndConditionsPopup;
    }

    @Override
    protected View setView() {
        return getLayoutInflater().inflate(R.layout.popup_gpdr, null);
    }

    @Override
    protected void onCreate() {
        // Back presses and outside touches cannot dismiss the dialog; it leaves through continue
        // or the in-layout back arrow.
        setCancelable(false);
        // For a first name of "Alex" this gives "Welcome, Alex! Your data is safe."; a null name
        // is formatted as "null".
        String string = String.format("Welcome, %s! Your data is safe.", getArguments().getString("USER_NAME"));
        title.setText(string);


        // Both checkboxes start with a green tint in both states, and continue stays unclickable
        // and disabled until the terms box is checked.
        setcheckboxRed(emailCheckBox, false);


        setcheckboxRed(termsCheckBox, false);
        continueButton.setClickable(false);
        continueButton.setEnabled(false);


        // Builds "Terms and Conditions & " plus a line break plus "Privacy Policy" as two tappable
        // spans; without the LinkMovementMethod set below, the spans would not receive taps.
        termsText.append(Utils.getClickableString("Terms and Conditions", this::showTerms));
        termsText.append(" & \n");
        termsText.append(Utils.getClickableString("Privacy Policy", this::showPrivacy));
        termsText.setMovementMethod(new LinkMovementMethod());

        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Animates the change. Checked gives alpha 1, a green background and an active
                // button; unchecked gives alpha 0.1 and hands the disable to Utils.enableButton.
                TransitionManager.beginDelayedTransition(screenRoot);
                continueButton.setAlpha(isChecked ? 1 : 0.1f);
                if (isChecked) {
                    continueButton.setBackgroundResource(R.drawable.bg_done_green);
                    continueButton.setClickable(true);
                    continueButton.setEnabled(true);
                } else {
                    enableButton(continueButton, false);
                }
            }
        });
        // A hidden terms card means the warning view is showing, so back restores the first view;
        // otherwise back logs out.
        backBt.setOnClickListener(v -> {
            if (termsCard.getVisibility() != View.VISIBLE)
                setStartState();
             else
                goToLogin();
        });
    }
    public void enableButton(View view, Boolean status) {
            Utils.enableButton(view, status);
    }

    /**
     * Deletes every object in the default Realm inside one transaction and closes that instance
     * before clearing the saved token. NEW_TASK is required because the intent is started from the
     * application context, and CLEAR_TASK drops the existing activity stack so the splash screen
     * starts fresh.
     */
    private void goToLogin() {
        Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransaction(realm -> realm.deleteAll());
        defaultRealm.close();
        Utils.saveToken("");
        Intent i = new Intent(App.getContext(), SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getContext().startActivity(i);
    }

    /**
     * Switches to the warning view. The view changes are posted so they run on a later pass of the
     * UI thread, after beginDelayedTransition has captured the current layout to animate from.
     */
    private void setProposeEmailState() {
        TransitionManager.beginDelayedTransition(screenRoot);

        termsCard.post(() -> {
            termsCard.setVisibility(View.GONE);
            emailCheckBox.setTextColor(getResources().getColor(R.color.red_text_on_gpdr));
            setcheckboxRed(emailCheckBox, true);
        });
        sureView.post(() -> {

            sureView.setVisibility(View.VISIBLE);
            padding.setVisibility(View.VISIBLE);
        });


    }

    /**
     * Reverses setProposeEmailState: it shows the terms card again, restores the dark text and the
     * all-green tint, and hides the warning view and spacer.
     */
    private void setStartState() {
        TransitionManager.beginDelayedTransition(screenRoot);

        termsCard.post(() -> {
            termsCard.setVisibility(View.VISIBLE);
            emailCheckBox.setTextColor(getResources().getColor(R.color.text_dark));
            setcheckboxRed(emailCheckBox, false);
        });
        sureView.post(() -> {

            sureView.setVisibility(View.GONE);
            padding.setVisibility(View.GONE);
        });
    }

    /**
     * With the email box unchecked and the terms card visible, this switches to the warning view
     * and stops. In every other case it reports emailCheckBox.isChecked(), disables the button and
     * shows progress. For example, a first press with email unchecked shows the warning, and a
     * second press reports false.
     */
    @OnClick(R.id.continue_bt)
    public void checkStateAndContinue() {
        if (!emailCheckBox.isChecked() && termsCard.getVisibility() == View.VISIBLE) {
            setProposeEmailState();
            return;
        }
        proceed.onAccepted(emailCheckBox.isChecked());
        enableButton(continueButton, false);
        showProgress();
        proceed = null;
    }

    /**
     * Picks the German page when the device language is "de" in any letter case and the English
     * page otherwise, then opens it in WebActivity under the Constant.URL extra.
     */
    public void showTerms() {

        String url = "https://docs.example/" + (Locale.getDefault().getLanguage().equalsIgnoreCase("de") ? "de" : "en") + "/terms-of-use";
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(Constant.URL, url);
        startActivity(intent);
    }

    /**
     * Uses the same language choice and WebActivity route as showTerms, but for the privacy page.
     */
    public void showPrivacy() {
        String url = "https://docs.example/" + (Locale.getDefault().getLanguage().equalsIgnoreCase("de") ? "de" : "en") + "/privacy-policy";
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(Constant.URL, url);
        startActivity(intent);
    }

    public void setUserName(String userName) {

        this.userName = userName;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Throws on a null user name, which skips the keyboard handling below
            userName.equals("user");
            ((BaseActivity) getActivity()).hideKeyboard();
            // If nothing has focus, getCurrentFocus() returns null, so this line throws; the
            // exception is caught below and the soft input mode is then not changed.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Asks the window to keep the soft keyboard hidden whenever it gains focus.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showTermsAndConditions() {

    }

    /**
     * Builds a two-state tint list in which the first matching state wins. The checked state must
     * come before the empty default, because the empty state matches everything. Checked is always
     * green; unchecked is red when b is true and green otherwise.
     */
    private void setcheckboxRed(AppCompatCheckBox checkBox, boolean b) {
        int[][] states = {
                {android.R.attr.state_checked}, // checked
                {}, // default
        };

        int[] colors;
        if (b) {
            colors = new int[]{
                    getResources().getColor(R.color.create_done_green),
                    getResources().getColor(R.color.red_text_on_gpdr)
            };
        } else {

            colors = new int[]{
                    getResources().getColor(R.color.create_done_green),
                    getResources().getColor(R.color.create_done_green)
            };
        }
        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }

    /**
     * onAccepted receives the state of the email checkbox at the moment continue proceeded.
     */
    public interface OnTermsAndConditionsAcceptedCallback {
        void onAccepted(Boolean signUpToTheMailings);
    }
}
