/*
 * Robolectric tests that drive the profile, feed, settings and push areas of the app against a
 * test backend, whose store the tests read and change through backend() and account(). Each test
 * logs in or starts as a device user, taps through screens, waits for the asynchronous answers,
 * then checks that the screen, the local Realm store and the backend store agree. Other users act
 * through post() and tokenOf(), which call the backend's HTTP API directly, so the app under test
 * sees their follows and subscriptions as server-side data. Refusals are made by giving the
 * server-side account a token the app does not hold, so the next call from the app fails.
 */
package com.solrorio.mindzip.app.ui.profile;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.test.platform.app.InstrumentationRegistry;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.notifications.CreateFireBaseNotification;
import com.solrorio.mindzip.app.notifications.FireBaseNotification;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.create.get_image.GetImageActivity;
import com.solrorio.mindzip.app.ui.create.get_image.popup.GetImagePopup;
import com.solrorio.mindzip.app.ui.custom_view.recycler_view.ImprovedRecyclerView;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.HolderFragment;
import com.solrorio.mindzip.app.ui.profile.settings.all_language.AllLanguageActivity;
import com.solrorio.mindzip.app.ui.profile.settings.edit_profile.EditProfileActivity;
import com.solrorio.mindzip.app.ui.profile.settings.push_settings.PushSettingsActivity;
import com.solrorio.mindzip.app.ui.profile.settings.send_feedback.SendFeedbackActivity;
import com.solrorio.mindzip.backend.BackendStore;
import com.solrorio.mindzip.app.ui.profile.profile.ProfileFragment;
import com.solrorio.mindzip.app.ui.profile.push_list.PushFragment;
import com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.SubscriberReportFragment;
import com.solrorio.mindzip.app.ui.profile.settings.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends AppTestCase {

    /**
     * Walks the message feed: a follow message opens the follower's profile, a subscriber report
     * opens the report and then the collection, and the feed's own buttons open settings and the
     * own profile.
     */
    @Test
    public void feedListsMessagesThatOpenWhatTheirKindSays() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        String chiara = tokenOf("chiara@example.org", "chiara-password");
        // The second user follows the logged-in user through the API, which is what puts the
        // follow message into the feed.
        post(chiara, "/user/follow/u-ada", "{}");
        // Subscribing to a collection of the logged-in user produces the daily subscriber report
        // row checked below.
        post(chiara, "/v6/user/topics/c-bias", "{}");

        click(main.findViewById(R.id.profile_button));
        PushFragment feed = (PushFragment) shown(main);
        // The feed loads asynchronously, so the test polls for the first row before reading the
        // others.
        waitFor("the messages", () -> texts(feed.getView()).contains("Chiara Lund started following you"));
        assertTrue(texts(feed.getView()).contains("1 new subscriber today"));

        // A follow message opens the profile of the user who followed.
        click(row(feed.getView(), "Chiara Lund started following you"));
        ProfileFragment profile = (ProfileFragment) shown(main);
        waitFor("Chiara's profile", () -> texts(profile.getView()).contains("Chiara Lund"));

        // Back returns to the feed, so feed.getView() is the live view again for the next tap.
        back(main);
        click(row(feed.getView(), "1 new subscriber today"));
        SubscriberReportFragment report = (SubscriberReportFragment) shown(main);
        waitFor("the report", () -> texts(report.getView()).contains("Chiara Lund subscribed to Thinking Traps"));
        // The report screen takes its title from the feed row that opened it.
        assertEquals("1 new subscriber today", text(report.getView(), R.id.title));
        click(row(report.getView(), "Chiara Lund subscribed to Thinking Traps"));
        CollectionFragment collection = (CollectionFragment) shown(main);
        waitFor("the collection", () -> texts(collection.getView()).contains("Thinking Traps"));
        // The first back returns from the collection to the report; the report's own arrow then
        // returns to the feed, which must be the same fragment instance.
        back(main);
        click(report.getView().findViewById(R.id.back_arrow));
        assertEquals(feed, shown(main));
        // Lets the same pause pass that back() waits for, so the next tap is not read as part of a
        // double back press.
        later(300);

        click(feed.getView().findViewById(R.id.settings_button));
        assertTrue(shown(main) instanceof SettingsFragment);
        back(main);
        click(feed.getView().findViewById(R.id.profile_button));
        ProfileFragment own = (ProfileFragment) shown(main);
        waitFor("the own profile", () -> "Ada Marlow".equals(text(own.getView(), R.id.name)));
        // On the own profile the follow button becomes the edit button, which is how ownProfile()
        // also recognises it.
        assertEquals("Edit", text(own.getView(), R.id.follow));
    }

    /**
     * Follows and unfollows another user from the own followers list and checks the label, the
     * follower count and the server's following list after each step.
     */
    @Test
    public void anotherUsersProfileIsFollowedAndUnfollowedAndListsItsFollowers() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        ProfileFragment own = ownProfile(main);
        click(own.getView().findViewById(R.id.followers_btn));
        Fragment followers = shown(main);
        waitFor("Ada's followers", () -> texts(followers.getView()).contains("Basil Okafor"));
        click(row(followers.getView(), "Basil Okafor"));
        ProfileFragment basil = (ProfileFragment) shown(main);
        waitFor("Basil's tabs", () -> texts(basil.getView()).contains("1 Books"));
        // Before any follow the button reads Follow and the follower count is 0; the tabs are
        // checked only after the books tab label arrives.
        assertTrue(texts(basil.getView()).containsAll(Arrays.asList("Basil Okafor", "@basil", "2 Collections", "Follow", "0")));

        // One tap follows; the label, the count of 1 and the server record must all change.
        click(basil.getView().findViewById(R.id.follow));
        waitFor("the follow", () -> "Following".equals(text(basil.getView(), R.id.follow)));
        assertEquals("1", text(basil.getView(), R.id.followers));
        assertTrue(account("u-ada").following.contains("u-basil"));

        // The followed user's own followers list now holds the logged-in user, and opening that
        // row shows the own profile with its edit button.
        click(basil.getView().findViewById(R.id.followers_btn));
        Fragment basilsFollowers = shown(main);
        waitFor("Basil's followers", () -> texts(basilsFollowers.getView()).contains("Ada Marlow"));
        click(row(basilsFollowers.getView(), "Ada Marlow"));
        ProfileFragment ada = (ProfileFragment) shown(main);
        waitFor("Ada's profile", () -> "Edit".equals(text(ada.getView(), R.id.follow)));

        // Two backs are needed: one leaves the own profile, one leaves the followers list, landing
        // on the other user's profile again.
        back(main);
        back(main);
        // The same button now unfollows, so the count drops back to 0 and the server record is
        // removed.
        click(basil.getView().findViewById(R.id.follow));
        waitFor("the unfollow", () -> "Follow".equals(text(basil.getView(), R.id.follow)));
        assertEquals("0", text(basil.getView(), R.id.followers));
        assertFalse(account("u-ada").following.contains("u-basil"));
    }

    /**
     * A follow refused by the server must leave the button and count unchanged, so that a second,
     * accepted follow still lands on Following with one follower.
     */
    @Test
    public void aFollowTheServerRefusesLeavesTheProfileUnfollowed() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(ownProfile(main).getView().findViewById(R.id.followers_btn));
        Fragment followers = shown(main);
        waitFor("Ada's followers", () -> texts(followers.getView()).contains("Basil Okafor"));
        click(row(followers.getView(), "Basil Okafor"));
        ProfileFragment basil = (ProfileFragment) shown(main);
        waitFor("Basil's profile", () -> "Follow".equals(text(basil.getView(), R.id.follow)));
        String token = account("u-ada").token;
        // Changing only the server-side token makes the app's next call fail while the app keeps
        // its old token.
        account("u-ada").token = "expired";
        click(basil.getView().findViewById(R.id.follow));
        // The test waits until the latest dialog is hidden, which marks the end of the refused
        // request.
        waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());

        // With the token restored, a single tap must give Following and 1; had the refused tap
        // flipped the button, this tap would have unfollowed instead.
        account("u-ada").token = token;
        click(basil.getView().findViewById(R.id.follow));
        waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Following", text(basil.getView(), R.id.follow));
        assertEquals("1", text(basil.getView(), R.id.followers));
        assertTrue(account("u-ada").following.contains("u-basil"));
    }

    /**
     * Subscribes to a book shown on another user's profile and then opens it for study.
     */
    @Test
    public void aBookRowOfAProfileGetsItsCollectionThenStudiesIt() {
        MainActivity main = loginAs("chiara@example.org", "chiara-password");
        // The other user follows the logged-in one so that a follow message appears, which is the
        // way into that user's profile here.
        post(tokenOf("ada@example.org", "ada-password"), "/user/follow/u-chiara", "{}");
        click(main.findViewById(R.id.profile_button));
        waitFor("the message", () -> find(shown(main).getView(), "Ada Marlow started following you") != null);
        click(row(shown(main).getView(), "Ada Marlow started following you"));
        ProfileFragment ada = (ProfileFragment) shown(main);
        waitFor("Ada's books", () -> find(ada.getView(), "Get") != null);
        assertTrue(texts(ada.getView()).contains("Deep Focus Habits"));

        click(find(ada.getView(), "Get"));
        // The server records a learning entry for the user and collection, which is the
        // subscription.
        waitFor("the subscription", () -> backend().getStore().learnings.values().stream()
                .anyMatch(l -> l.userId.equals("u-chiara") && l.topicId.equals("c-focus")));
        // The collection must also reach the local store before the study screen can be opened for
        // it.
        waitFor("the collection in the store", () -> Utils.hasCollection("c-focus"));
        // The button still reads Get after the subscription; a second tap relabels it Study and
        // starts MemorizeActivity with the collection id in Constant.ID.
        View button = find(ada.getView(), "Get");
        click(button);
        assertEquals("Study", ((TextView) button).getText().toString());
        Intent memorize = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemorizeActivity.class.getName(), memorize.getComponent().getClassName());
        assertEquals("c-focus", memorize.getStringExtra(Constant.ID));
    }

    /**
     * A device user (not logged in) opens a profile with no content, sees the placeholder, and is
     * asked to log in when trying to follow.
     */
    @Test
    public void aProfileWithoutContentShowsTheHolderAndADeviceUserIsAskedToLogInToFollow() {
        startAsDeviceUser();
        // opened with a user id, as a follower's notification opens it
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(Constant.USER_ID, "u-dev"));
        // Launched with Constant.USER_ID, MainActivity shows that user's profile directly.
        ProfileFragment dev = (ProfileFragment) shown(main);
        waitFor("the holder", () -> texts(dev.getView()).contains("Become a follower of Dev Raman"));
        assertTrue(texts(dev.getView()).contains("Follow Dev Raman and don't miss new collections"));

        // The placeholder is the profile's first child fragment.
        HolderFragment holder = (HolderFragment) dev.getChildFragmentManager().getFragments().get(0);
        click(holder.getView().findViewById(R.id.follow));
        // For a device user the follow button shows LoginPopup as a child of the placeholder
        // instead of sending a follow.
        assertTrue(holder.getChildFragmentManager().getFragments().get(0) instanceof LoginPopup);
        // No account on the server follows the profile, so nothing was sent.
        assertEquals(0, backend().getStore().accounts.values().stream().filter(a -> a.following.contains("u-dev")).count());
    }

    /**
     * Edits names, mail and avatar and checks that the local user, the server account and the
     * visible profile all show the new values.
     */
    @Test
    public void editedNamesAvatarAndMailAreStoredSentAndShownOnTheProfile() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        ProfileFragment own = ownProfile(main);
        // On the own profile the follow button opens the edit screen.
        click(own.getView().findViewById(R.id.follow));
        EditProfileActivity edit = follow(EditProfileActivity.class);
        assertEquals("Ada", text(edit.getWindow().getDecorView(), R.id.first_name));

        click(edit.findViewById(R.id.change_photo));
        GetImagePopup popup = (GetImagePopup) edit.getSupportFragmentManager().getFragments().get(0);
        // The image popup's rows are found by their visible text, here the image-search option's
        // string resource.
        click(row(popup.getDialog().getWindow().getDecorView(), Utils.getString(R.string.common_image_chooseFromPixabay)));
        GetImageActivity images = follow(GetImageActivity.class);
        waitFor("the image search", () -> ((ImprovedRecyclerView) images.findViewById(R.id.recycler)).getRecyclerView().getChildCount() > 0);
        click(((ImprovedRecyclerView) images.findViewById(R.id.recycler)).getRecyclerView().getChildAt(0));
        // Robolectric does not hand the picked image back by itself, so the test forwards the
        // picker's result intent to the edit screen as an OK result.
        Intent picked = shadowOf(images).getResultIntent();
        shadowOf(edit).receiveResult(images.getIntent(), Activity.RESULT_OK, picked);
        settle();

        type(edit.findViewById(R.id.first_name), "Adeline");
        type(edit.findViewById(R.id.last_name), "Marsh");
        type(edit.findViewById(R.id.email), "adeline@example.org");
        click(edit.findViewById(R.id.save));
        // Saving finishes the edit screen once the save has gone through.
        waitFor("the edit to close", edit::isFinishing);

        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        // The four values are joined into one string so a single assertion reports all of them on
        // failure; the avatar must equal the URL the picker returned.
        assertEquals("Adeline Marsh adeline@example.org " + picked.getStringExtra(Constant.URL),
                user.getFirstName() + " " + user.getLastName() + " " + user.getMail() + " " + user.getAvatar());
        realm.close();
        BackendStore.Account ada = account("u-ada");
        assertEquals("Adeline Marsh adeline@example.org " + picked.getStringExtra(Constant.URL),
                ada.name() + " " + ada.email + " " + ada.data.get("avatar").getAsString());

        // Pausing and resuming MainActivity is what lets the visible profile pick up the stored
        // name in this test.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        settle();
        waitFor("the new name", () -> texts(own.getView()).contains("Adeline Marsh"));
    }

    /**
     * Checks the limits of the daily goal stepper and that accepting it stores the value, sends it
     * and replans the day's study plan.
     */
    @Test
    public void theGoalStaysBetweenOneAndHundredAndIsStoredSentAndReplansTheDay() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(main.findViewById(R.id.home_button));
        click(settings(main).getView().findViewById(R.id.settings_set_goal));
        View goal = shown(main).getView();
        waitFor("the goal", () -> !text(goal, R.id.study_coach_counts).isEmpty());
        // A hundred taps on plus reach the upper limit of 100 from any starting value; a hundred
        // on minus reach the lower limit of 1.
        for (int i = 0; i < 100; i++) click(goal.findViewById(R.id.plus_button));
        assertEquals("100", text(goal, R.id.study_coach_counts));
        for (int i = 0; i < 100; i++) click(goal.findViewById(R.id.minus_button));
        assertEquals("1", text(goal, R.id.study_coach_counts));
        // Three taps from 1 give 4, shown as 20 thoughts, so each step of the counter stands for 5
        // thoughts here.
        for (int i = 0; i < 3; i++) click(goal.findViewById(R.id.plus_button));
        assertEquals("20 thoughts", text(goal, R.id.study_coach_thoughts_count));

        // The stored plan must differ from 20 first, so the last assertion proves that accepting
        // replanned it.
        assertNotEquals(20, plannedGoal());
        click(goal.findViewById(R.id.accept));
        // The server receives the goal in thoughts (20), while the local user keeps the counter
        // value (4) as its minutes.
        waitFor("the goal on the server", () -> account("u-ada").data.has("global_thoughts_goal")
                && account("u-ada").data.get("global_thoughts_goal").getAsInt() == 20);
        waitFor("the settings again", () -> shown(main) instanceof SettingsFragment);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(4, Utils.getCurrentUser(realm).getMinutes());
        realm.close();
        assertEquals(20, plannedGoal());
    }

    /**
     * Sends the web editor link and the browser add-on link by mail and checks the backend outbox
     * for each.
     */
    @Test
    public void webEditorAndBrowserAddOnLinksAreMailed() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        SettingsFragment settings = settings(main);
        click(settings.getView().findViewById(R.id.settings_web_editor));
        View editor = shown(main).getView();
        // The web editor screen fills the link field with the account's mail address.
        assertEquals("ada@example.org", text(editor, R.id.edit_link));
        click(editor.findViewById(R.id.web_button));
        waitFor("the confirmation", () -> Utils.getString(R.string.webclipper_linkSent).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mailed("web_editor", "ada@example.org"));

        // Back returns to the same settings fragment, whose view is still used for the next tap.
        back(main);
        click(settings.getView().findViewById(R.id.settings_chrome_addon));
        View addOn = shown(main).getView();
        // The add-on screen sends to whatever address is typed, not only the account's address.
        type(addOn.findViewById(R.id.edit_link), "ada.work@example.org");
        click(addOn.findViewById(R.id.web_button));
        waitFor("the add-on mail", () -> mailed("web_clipper", "ada.work@example.org"));
    }

    /**
     * Checks the limits of the daily push count and the time window, the followers switch, and
     * that all of them are stored and sent.
     */
    @Test
    public void pushSettingsKeepTheirLimitsAndAreStoredAndSent() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(settings(main).getView().findViewById(R.id.settings_push_notifications));
        PushSettingsActivity push = follow(PushSettingsActivity.class);
        // Twenty-five taps on plus stop at 20 and twenty-five on minus stop at 1; one more plus
        // leaves 2.
        for (int i = 0; i < 25; i++) click(push.findViewById(R.id.ivPlus));
        assertEquals("20", text(push.getWindow().getDecorView(), R.id.tvNumberPushes));
        for (int i = 0; i < 25; i++) click(push.findViewById(R.id.ivMinus));
        assertEquals("1", text(push.getWindow().getDecorView(), R.id.tvNumberPushes));
        click(push.findViewById(R.id.ivPlus));

        // The last pick sets the end to 07:00, before the start of 07:05; the end label still
        // reading 20:30 shows that such a pick is refused.
        pickTime(push, R.id.tvTimeTo1, 20, 30);
        pickTime(push, R.id.tvTimeFrom1, 20, 45);
        pickTime(push, R.id.tvTimeFrom1, 7, 5);
        pickTime(push, R.id.tvTimeTo1, 7, 0);
        assertEquals("07:05", text(push.getWindow().getDecorView(), R.id.tvTimeFrom1));
        assertEquals("20:30", text(push.getWindow().getDecorView(), R.id.tvTimeTo1));
        Switch followers = push.findViewById(R.id.swNewFollowers);
        boolean wasOn = followers.isChecked();
        // Tapping the whole row toggles the switch, so its state is compared with the one read
        // before.
        click(push.findViewById(R.id.rlNewFollowers));
        assertEquals(!wasOn, followers.isChecked());

        click(push.findViewById(R.id.ivSavePush));
        // The server's push settings are read only once they hold the new start time, since the
        // save is asynchronous.
        waitFor("the settings on the server", () -> account("u-ada").data.has("pushes")
                && account("u-ada").data.get("pushes").toString().contains("07:05"));
        JsonObject sent = account("u-ada").data.getAsJsonObject("pushes");
        // Start, end, count and the flipped switch are joined into one string and must match on
        // the server and, below, in the local user.
        assertEquals("07:05 20:30 2 " + !wasOn, sent.get("start_push_time").getAsString() + " " + sent.get("stop_push_time").getAsString()
                + " " + sent.get("daily_push_counts").getAsInt() + " " + sent.get("new_followers").getAsBoolean());
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        assertEquals("07:05 20:30 2 " + !wasOn, user.getNotificationStartTime() + " " + user.getNotificationEndTime()
                + " " + user.getNotificationCount() + " " + user.isCheckedNewFollowers());
        realm.close();
        waitFor("the screen to close", push::isFinishing);
    }

    /**
     * Checks that choosing another language turns off the one chosen before, and that the single
     * choice is stored and sent.
     */
    @Test
    public void languagesKeepAtLeastOneAndAreStoredAndSent() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(settings(main).getView().findViewById(R.id.settings_languages));
        AllLanguageActivity languages = follow(AllLanguageActivity.class);
        View list = languages.getWindow().getDecorView();
        waitFor("the languages", () -> find(list, "Deutsch") != null);
        // A tap on a row marks its language as chosen.
        click(row(list, "English"));
        assertTrue(chosen(row(list, "English")));
        click(row(list, "Deutsch"));
        // With the second language chosen, tapping the first one again unchooses it, leaving only
        // the second.
        click(row(list, "English"));
        assertFalse(chosen(row(list, "English")));
        assertTrue(chosen(row(list, "Deutsch")));

        click(languages.findViewById(R.id.ivSavePush));
        // The server keeps the languages as a JSON array, compared here as its text.
        waitFor("the languages on the server", () -> "[\"de\"]".equals(String.valueOf(account("u-ada").data.get("accepted_languages"))));
        Realm realm = Realm.getDefaultInstance();
        RealmList<RealmString> stored = Utils.getCurrentUser(realm).getCurrentLanguage();
        // Size and code are joined, so the value reads 1de for one stored language.
        assertEquals("1de", stored.size() + stored.get(0).getBody());
        realm.close();
    }

    /**
     * Checks that a missing message or a missing subject each show their own toast and send
     * nothing, then that a full form is sent with the user id.
     */
    @Test
    public void feedbackRefusesAnEmptySubjectOrMessageThenIsSent() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(settings(main).getView().findViewById(R.id.settings_feedback));
        SendFeedbackActivity feedback = follow(SendFeedbackActivity.class);
        type(feedback.findViewById(R.id.sub), "Themes");
        click(feedback.findViewById(R.id.save));
        assertEquals(Utils.getString(R.string.report_messageEmpty), ShadowToast.getTextOfLatestToast());
        // Typing an empty string clears the subject, so only the message is filled for this try.
        type(feedback.findViewById(R.id.sub), "");
        type(feedback.findViewById(R.id.body), "A dark theme, please.");
        click(feedback.findViewById(R.id.save));
        assertEquals(Utils.getString(R.string.report_subjectEmpty), ShadowToast.getTextOfLatestToast());
        // Neither refused try may reach the server.
        assertTrue(backend().getStore().feedback.isEmpty());

        type(feedback.findViewById(R.id.sub), "Themes");
        click(feedback.findViewById(R.id.save));
        waitFor("the feedback", () -> backend().getStore().feedback.size() == 1);
        JsonObject sent = backend().getStore().feedback.get(0);
        assertEquals("Themes: A dark theme, please. u-ada", sent.get("subject").getAsString() + ": "
                + sent.get("message").getAsString() + " " + sent.get("user_id").getAsString());
        waitFor("the screen to close", feedback::isFinishing);
    }

    /**
     * A failed send shows the error toast, hides the loading view and keeps the screen open so the
     * user can try again.
     */
    @Test
    public void feedbackTheServerRefusesStaysOpenToBeSentAgain() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(settings(main).getView().findViewById(R.id.settings_feedback));
        SendFeedbackActivity feedback = follow(SendFeedbackActivity.class);
        type(feedback.findViewById(R.id.sub), "Themes");
        type(feedback.findViewById(R.id.body), "A dark theme, please.");
        account("u-ada").token = "expired";
        click(feedback.findViewById(R.id.save));

        waitFor("the refusal", () -> Utils.getString(R.string.error_somethingWrong).equals(ShadowToast.getTextOfLatestToast()));
        // Gives the screen time to hide its loading view after the error before checking it.
        later(400);
        assertEquals(View.GONE, feedback.findViewById(R.id.load).getVisibility());
        assertFalse(feedback.isFinishing());
    }

    /**
     * Accepting the deletion popup schedules the deletion on the server, clears the local store
     * and the session and returns to the splash screen.
     */
    @Test
    public void deletingTheAccountSchedulesItClearsTheStoreAndGoesBackToTheStart() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(settings(main).getView().findViewById(R.id.settings_delete_account));
        DialogFragment popup = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        click(popup.getDialog().findViewById(R.id.action_yes));
        // Each poll opens and closes its own Realm instance, so it sees what the app committed on
        // other threads.
        waitFor("the store to be cleared", () -> {
            Realm realm = Realm.getDefaultInstance();
            boolean empty = realm.where(UserRealmObject.class).count() == 0;
            realm.close();
            return empty;
        });
        // The server account is only marked with a deletion time, not removed.
        assertTrue(account("u-ada").data.has("want_be_deleted_at"));
        assertEquals("", Utils.getToken());
        assertTrue(main.isFinishing());
        follow(SplashActivity.class);
    }

    /**
     * A deletion refused by the server keeps the session token, the local user and MainActivity.
     */
    @Test
    public void aDeletionTheServerRefusesKeepsTheStoreAndTheSession() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        click(settings(main).getView().findViewById(R.id.settings_delete_account));
        String token = Utils.getToken();
        account("u-ada").token = "expired";
        // The toast count is taken before the tap so the wait ends on the first new toast or,
        // should the session be cleared, on that instead.
        int toasts = ShadowToast.shownToastCount();
        DialogFragment popup = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        click(popup.getDialog().findViewById(R.id.action_yes));
        waitFor("the answer", () -> ShadowToast.shownToastCount() > toasts || Utils.getToken().isEmpty());
        assertEquals(token, Utils.getToken());
        assertEquals("u-ada", currentUser().getId());
        assertFalse(main.isFinishing());
    }

    /**
     * Posts two pushes through the messaging service and checks the notification text and the
     * screen each notification opens.
     */
    @Test
    public void aPushShowsANotificationThatOpensTheScreenItsKindNames() {
        startAsDeviceUser();
        CreateFireBaseNotification service = Robolectric.setupService(CreateFireBaseNotification.class);
        // The data fields kind, ids and text select the target screen, the ids to open and the
        // notification text.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("kind", "new_follower")
                .addData("ids", "u-chiara").addData("text", "Chiara Lund started following you").build());
        Notification shown = notification();
        assertEquals("Chiara Lund started following you", shadowOf(shown).getContentText().toString());
        // Launching MainActivity with the notification's intent opens the profile named in ids.
        MainActivity main = launch(MainActivity.class, openedBy(shown));
        ProfileFragment chiara = (ProfileFragment) shown(main);
        waitFor("Chiara's profile", () -> texts(chiara.getView()).contains("Chiara Lund"));

        // For a thought, ids holds the thought id and then the collection id, separated by a
        // comma; the study screen receives the first as Constant.THOUGHT_ID.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("kind", "thought")
                .addData("ids", "t-focus-1,c-focus").addData("text", "Time to recall a thought").build());
        // notification() reads id 1 again, so the second push replaced the first one under the
        // same id.
        Intent memorize = openedBy(notification());
        assertEquals(MemorizeActivity.class.getName(), memorize.getComponent().getClassName());
        assertEquals("t-focus-1", memorize.getStringExtra(Constant.THOUGHT_ID));
    }

    /**
     * A refreshed push token is saved locally before any login and is sent to the server with the
     * device data on the next login.
     */
    @Test
    public void aRefreshedPushTokenIsSavedAndReachesTheServerAtTheNextLogin() {
        Robolectric.setupService(FireBaseNotification.class).onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, Utils.getSaveNotificationToken());
        loginAs("ada@example.org", "ada-password");
        // The server's device data is polled as text until it holds the saved token.
        waitFor("the device on the server", () -> account("u-ada").device != null
                && account("u-ada").device.toString().contains(token));
    }

    // ---------------------------------------------------------------- helpers

    private SettingsFragment settings(MainActivity main) {
        // Opens the profile tab first, because the settings button lives on the fragment that tab
        // shows.
        click(main.findViewById(R.id.profile_button));
        click(shown(main).getView().findViewById(R.id.settings_button));
        return (SettingsFragment) shown(main);
    }

    /**
     * Looks for a mail of the given kind and address in the backend outbox; the user id is fixed
     * to the logged-in account used by the mail tests.
     */
    private boolean mailed(String kind, String to) {
        return backend().getStore().outbox.stream().anyMatch(m -> kind.equals(m.get("kind").getAsString())
                && to.equals(m.get("to").getAsString()) && "u-ada".equals(m.get("user_id").getAsString()));
    }

    /** The goal of the day's study plan as stored. */
    private static int plannedGoal() {
        // The goal is read before the Realm instance is closed, since a managed object can no
        // longer be read after that; findFirst() gives null if no plan is stored, which fails the
        // call.
        Realm realm = Realm.getDefaultInstance();
        int goal = realm.where(StudyCoachDto.class).findFirst().getGoal();
        realm.close();
        return goal;
    }

    /** Taps a time label and sets the time in the picker it opens. */
    private void pickTime(Activity activity, int label, int hour, int minute) {
        // The picker opened by the tap is the latest dialog; updateTime() sets it and the positive
        // button confirms it as a user would.
        click(activity.findViewById(label));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Whether a language row shows its language as chosen (the circled check). */
    private static boolean chosen(View languageRow) {
        // A chosen row has a background on its check view, while an unchosen one has none.
        return languageRow.findViewById(R.id.ok).getBackground() != null;
    }

    private static Notification notification() {
        // The test reads the notification the app posted under id 1, so a later post under the
        // same id replaces what it returns.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1);
    }

    /** The intent that tapping the notification starts. */
    private static Intent openedBy(Notification notification) {
        // A pending intent may carry several intents; the last one is the activity shown on top,
        // the screen the tap opens.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    /** The own profile: the Profile tab, then its profile button. */
    private ProfileFragment ownProfile(MainActivity main) {
        // The first tap opens the profile tab; its own profile button then opens the own profile.
        click(main.findViewById(R.id.profile_button));
        click(shown(main).getView().findViewById(R.id.profile_button));
        ProfileFragment own = (ProfileFragment) shown(main);
        // The own profile is recognised by its follow button reading Edit, so the wait also
        // ensures the profile has loaded.
        waitFor("the own profile", () -> "Edit".equals(text(own.getView(), R.id.follow)));
        return own;
    }

    /** Another user's session on the backend, opened the way the app logs in. */
    private String tokenOf(String email, String password) {
        // Logs in with the JSON body the app itself sends; no token header is set because there is
        // no session yet.
        String answer = post(null, "/users/login_with_email",
                "{\"login\":1,\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        // The DOTALL regex keeps only the token value; if the answer has no token field,
        // replaceAll finds no match and the whole answer is returned unchanged.
        return answer.replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
    }

    /** A call of the backend's own API, as another user's app makes it. */
    private String post(String token, String path, String body) {
        try {
            // The first character of path is dropped before it is joined to the base URL, so every
            // path must begin with a slash.
            HttpURLConnection c = (HttpURLConnection) new URL(backend().getBaseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            // The session token travels in a header named token, the same header account().token
            // is checked against.
            if (token != null) c.setRequestProperty("token", token);
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The path is the assertion message, so a failed call names the endpoint; a non-200
            // answer fails the test before any body is read.
            assertEquals(path, 200, c.getResponseCode());
            // With \A as delimiter the Scanner reads the whole body as one token; an empty body
            // returns an empty string.
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            // I/O errors are rethrown unchecked so the test fails with the cause attached without
            // declaring the exception.
            throw new IllegalStateException(e);
        }
    }

    /** Presses back, then lets the time pass that MainActivity waits between two back presses. */
    private void back(MainActivity main) {
        // Back is called on the activity directly, the same path a hardware back key takes.
        main.onBackPressed();
        later(300);
    }
}
