/*
 * Drives the login screen's account jobs under Robolectric against the in-test backend: e-mail
 * login, registration through name, password and consent steps, password reset, Facebook login,
 * continuing without an account, and the terms page. Most tests begin with startAsDeviceUser or
 * openEmailMenu, act on views by id, and wait on a toast text or on isFinishing before checking
 * the result. Results are checked on both sides: the account in the backend store, and the stored
 * current user and token. The registration tests share toThePasswordStep, whose e-mail and the
 * name Nora Quill are what the store assertions look up. New accounts then pass through
 * firstSession, which answers the tutorial cards before MainActivity opens.
 */
package com.solrorio.mindzip.app.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryFragment;
import com.solrorio.mindzip.app.ui.login.gpdr.GpdrPopup;
import com.solrorio.mindzip.app.ui.login.registration_steps.RegisterNameFragment;
import com.solrorio.mindzip.app.ui.login.registration_steps.RegisterPasswordFragment;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.backend.BackendStore;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of the login screen that the first start shows. */
public class LoginJobsTest extends AppTestCase {

    /**
     * A wrong password leaves the screen open, the button usable and the device token untouched;
     * the right password then swaps in the account's id and token.
     */
    @Test
    public void logInWithEmailRefusesAWrongPasswordThenReplacesTheUser() {
        LoginActivity login = openEmailMenu();
        // change_mode switches the panel from registration to login, which the now visible
        // password field confirms.
        click(login.findViewById(R.id.change_mode));
        assertEquals(View.VISIBLE, login.findViewById(R.id.password).getVisibility());
        // Kept so the test can show that the refused attempt did not replace the device's token.
        String deviceToken = Utils.getToken();

        type(login.findViewById(R.id.email), "ada@example.org");
        type(login.findViewById(R.id.password), "not-her-password");
        click(login.findViewById(R.id.event_button));
        // The refusal shows only as a toast, so the test waits for the toast text instead of a
        // view change.
        waitFor("the refusal", () -> string(R.string.error_wrongEmailOrPassword).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // The button must be clickable again, or the second attempt below would not be sent.
        assertTrue(login.findViewById(R.id.event_button).isClickable());
        assertEquals(deviceToken, Utils.getToken());

        type(login.findViewById(R.id.password), "ada-password");
        click(login.findViewById(R.id.event_button));
        waitFor("the login to finish", login::isFinishing);
        follow(MainActivity.class);

        // The account is looked up by e-mail in the backend store, so its id and token can be
        // compared with what the app stored.
        BackendStore.Account ada = backend().getStore().accountByEmail("ada@example.org");
        assertEquals(ada.token, Utils.getToken());
        UserRealmObject user = currentUser();
        assertEquals(ada.id, user.getId());
        assertEquals(ada.token, user.getToken());
        assertEquals("ada@example.org", user.getMail());
        // Unlike the continue-without-account case, where this stays true, a logged-in account is
        // not a vendor user.
        assertFalse(user.isVendorUser());
    }

    @Test
    public void registerWithEmailGoesThroughNamePasswordAndConsent() {
        LoginActivity login = openEmailMenu();
        type(login.findViewById(R.id.email), "basil@example.org");
        click(login.findViewById(R.id.event_button));
        // This address already belongs to an account in the store, so registering with it stops at
        // a toast and the flow stays on the e-mail step.
        waitFor("the taken e-mail", () -> string(R.string.profile_emailAccountUsed).equals(ShadowToast.getTextOfLatestToast()));

        toThePasswordStep(login);

        TextView next = login.findViewById(R.id.tv_continue);
        // A seven-character password keeps continue unclickable; the eleven-character one below
        // turns it on.
        type(login.findViewById(R.id.et_password), "short77");
        assertFalse(next.isClickable());
        type(login.findViewById(R.id.et_password), "long-enough");
        assertTrue(next.isClickable());
        click(next);

        // The consent popup is looked up under the tag "POPUP"; its continue button stays disabled
        // until the boxes are ticked.
        waitFor("the consent popup", () -> login.getSupportFragmentManager().findFragmentByTag("POPUP") instanceof GpdrPopup);
        View popup = login.getSupportFragmentManager().findFragmentByTag("POPUP").getView();
        assertFalse(popup.findViewById(R.id.continue_bt).isEnabled());
        click(popup.findViewById(R.id.terms_checkbox));
        // Ticking the e-mail box is what makes isEmailSubscription true further down.
        click(popup.findViewById(R.id.email_checkbox));
        click(popup.findViewById(R.id.continue_bt));

        waitFor("the login to finish", login::isFinishing);
        MainActivity main = firstSession();
        assertTrue(shown(main) instanceof DiscoverCategoryFragment);

        // The address typed in toThePasswordStep is the key. name() is expected to join the first
        // and last names typed there.
        BackendStore.Account account = backend().getStore().accountByEmail("new.reader@example.org");
        assertEquals("long-enough", account.password);
        assertEquals("Nora Quill", account.name());
        UserRealmObject user = currentUser();
        assertEquals(account.id, user.getId());
        assertEquals(account.token, Utils.getToken());
        assertEquals("Nora", user.getFirstName());
        assertTrue(user.isEmailSubscription());
        // A non-zero consent time shows that accepting the terms was recorded on the user.
        assertNotEquals(0, user.getTermsAgreedAt());
    }

    /**
     * Going back from the password step shows the name step again, and continue is still clickable
     * because both names are still filled.
     */
    @Test
    public void backFromThePasswordStepLeavesContinueOnForTheFilledNames() {
        LoginActivity login = openEmailMenu();
        toThePasswordStep(login);

        login.onBackPressed();
        settle();
        assertTrue(shown(login) instanceof RegisterNameFragment);
        assertTrue(login.findViewById(R.id.tv_continue).isClickable());
    }

    @Test
    public void aRegistrationFromAPasswordStepTheSystemRecreatedFinishesTheLogin() {
        // The splash runs first, then LoginActivity is opened through a controller, because
        // recreate() is only available on the controller.
        launch(SplashActivity.class);
        ActivityController<LoginActivity> controller = open(LoginActivity.class);
        click(controller.get().findViewById(R.id.sign_in_with_email));
        toThePasswordStep(controller.get());
        controller.recreate();
        settle();
        // The activity is fetched again because recreate replaces the instance the controller
        // holds.
        LoginActivity login = controller.get();
        login.onBackPressed();
        settle();
        // After the recreate, one back press shows the password step rather than the name step;
        // registering from there must still finish the login.
        assertTrue(shown(login) instanceof RegisterPasswordFragment);

        type(login.findViewById(R.id.et_password), "long-enough");
        click(login.findViewById(R.id.tv_continue));
        waitFor("the consent popup", () -> login.getSupportFragmentManager().findFragmentByTag("POPUP") instanceof GpdrPopup);
        View popup = login.getSupportFragmentManager().findFragmentByTag("POPUP").getView();
        click(popup.findViewById(R.id.terms_checkbox));
        click(popup.findViewById(R.id.email_checkbox));
        click(popup.findViewById(R.id.continue_bt));
        waitFor("the login to finish", login::isFinishing);
    }

    /**
     * The reset panel hides the password field. An unknown address gets a toast, while a known one
     * puts a mail in the store's outbox and returns to the login panel.
     */
    @Test
    public void forgotPasswordSendsTheResetMail() {
        LoginActivity login = openEmailMenu();
        click(login.findViewById(R.id.forgot_password));
        assertEquals(View.GONE, login.findViewById(R.id.password).getVisibility());

        type(login.findViewById(R.id.email), "nobody@example.org");
        click(login.findViewById(R.id.event_button));
        waitFor("the unknown e-mail", () -> string(R.string.profile_emailNotFound).equals(ShadowToast.getTextOfLatestToast()));

        type(login.findViewById(R.id.email), "chiara@example.org");
        click(login.findViewById(R.id.event_button));
        waitFor("the confirmation", () -> string(R.string.profile_passwordDidReset).equals(ShadowToast.getTextOfLatestToast()));
        // The newest outbox entry is the reset mail, and its "to" field must be the address typed.
        assertEquals("chiara@example.org", backend().getStore().outbox.get(backend().getStore().outbox.size() - 1).get("to").getAsString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.password).getVisibility());

        // back on the login panel, Sign in logs in
        type(login.findViewById(R.id.password), "chiara-password");
        click(login.findViewById(R.id.event_button));
        waitFor("the login to finish", login::isFinishing);
        follow(MainActivity.class);
        assertEquals("u-chiara", currentUser().getId());
        // The single outbox entry shows that the unknown address sent nothing and the login added
        // no mail.
        assertEquals(1, backend().getStore().outbox.size());
    }

    @Test
    public void logInWithFacebookReachesTheMainScreen() {
        LoginActivity login = startAsDeviceUser();
        click(login.findViewById(R.id.login_with_facebook));
        waitFor("the login to finish", login::isFinishing);
        firstSession();

        // The Facebook account is found by scanning every account for the id
        // LoginManager.STAND_IN_USER_ID. If several matched, the last one scanned would win.
        BackendStore.Account account = null;
        for (BackendStore.Account a : backend().getStore().accounts.values())
            if (LoginManager.STAND_IN_USER_ID.equals(a.facebookId)) account = a;
        assertNotNull(account);
        assertEquals(account.id, currentUser().getId());
        assertEquals("facebook", currentUser().getFromWhat());
        assertEquals(account.token, Utils.getToken());
    }

    @Test
    public void continueWithoutAccountGoesOnAsADeviceUser() {
        LoginActivity login = startAsDeviceUser();
        String userId = currentUser().getId();
        click(login.findViewById(R.id.without_account));
        // isFinishing is checked at once without waiting, so leaving without an account needs no
        // server round trip. The user id taken before must survive the first session.
        assertTrue(login.isFinishing());
        MainActivity main = firstSession();
        assertTrue(shown(main) instanceof DiscoverCategoryFragment);
        assertEquals(userId, currentUser().getId());
        assertTrue(currentUser().isVendorUser());
    }

    /**
     * The privacy page is a bundled asset whose file name follows the device language.
     */
    @Test
    public void termsShowThePrivacyPolicyOfTheDeviceLanguage() {
        LoginActivity login = startAsDeviceUser();
        click(login.findViewById(R.id.terms_click));
        TermsActivity terms = follow(TermsActivity.class);
        assertEquals("file:///android_asset/PrivacyPolicy_en.html",
                shadowOf((WebView) terms.findViewById(R.id.ww_terms)).getLastLoadedUrl());

        Locale locale = Locale.getDefault();
        // The default locale is global to the JVM, so the finally block restores it even when an
        // assertion fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            TermsActivity german = launch(TermsActivity.class);
            assertEquals("file:///android_asset/PrivacyPolicy_de.html",
                    shadowOf((WebView) german.findViewById(R.id.ww_terms)).getLastLoadedUrl());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A new account's first session shows the tutorial's cards; answered to its end, the main screen opens. */
    private MainActivity firstSession() {
        // The short later(100) lets the first card be drawn before its text is read.
        MemorizeActivity m = follow(MemorizeActivity.class);
        later(100);
        assertEquals("Each card shows one thought. Swipe it right when you know it.",
                ((TextView) m.findViewById(R.id.card).findViewById(R.id.body)).getText().toString());
        // Four presses of next, each followed by 2000 ms, answer the tutorial's cards until the
        // activity finishes.
        for (int i = 0; i < 4; i++) {
            click(m.findViewById(R.id.next_button));
            later(2000);
        }
        assertTrue(m.isFinishing());
        return follow(MainActivity.class);
    }

    /** A new e-mail, then the name step filled with Nora Quill, on to the password step. */
    private void toThePasswordStep(LoginActivity login) {
        type(login.findViewById(R.id.email), "new.reader@example.org");
        click(login.findViewById(R.id.event_button));
        // The name step appears only after the e-mail check comes back, so the test waits for it.
        // The later move to the password step happens without waiting, so it is asserted at once.
        waitFor("the name step", () -> shown(login) instanceof RegisterNameFragment);
        type(login.findViewById(R.id.et_first_name), "Nora");
        type(login.findViewById(R.id.et_last_name), "Quill");
        click(login.findViewById(R.id.tv_continue));
        assertTrue(shown(login) instanceof RegisterPasswordFragment);
    }

    /**
     * The bottom menu stays hidden until sign_in_with_email is tapped; the caller gets the screen
     * with that menu open.
     */
    private LoginActivity openEmailMenu() {
        LoginActivity login = startAsDeviceUser();
        assertEquals(View.GONE, login.findViewById(R.id.bottom_menu).getVisibility());
        click(login.findViewById(R.id.sign_in_with_email));
        assertEquals(View.VISIBLE, login.findViewById(R.id.bottom_menu).getVisibility());
        return login;
    }

    /**
     * Resolves a string resource so it can be compared with the latest toast text.
     */
    private static String string(int id) {
        return Utils.getString(id);
    }
}
