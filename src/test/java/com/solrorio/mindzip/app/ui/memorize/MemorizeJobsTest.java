/*
 * Drives MemorizeActivity, the card study screen, under Robolectric against the in-test backend.
 * Each test subscribes to collections through the same interactor the app uses, then opens the
 * screen with the extras its callers pass. Cards are answered by synthetic swipes, buttons or
 * popup menu entries. The tests then check the repetition stored in Realm, the learning counts on
 * the server and the screens or popups that open. The first answer of each kind shows a dialog
 * that confirmTooltip accepts before the test goes on. Realm reads open and close the default
 * instance each time and copy objects out, so values stay readable after the close.
 */
package com.solrorio.mindzip.app.ui.memorize;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.create.CreateActivity;
import com.solrorio.mindzip.app.ui.login.LoginActivity;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.popup.FirstNotificationPopup;
import com.solrorio.mindzip.app.ui.memorize.popup.ImagePopup;
import com.solrorio.mindzip.app.ui.memorize.popup.NotificationPopup;
import com.solrorio.mindzip.app.ui.profile.settings.send_feedback.SendFeedbackActivity;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;
import com.solrorio.mindzip.backend.BackendStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemorizeJobsTest extends AppTestCase {

    /**
     * The first two thought bodies of c-focus, in the order the session shows them.
     */
    private static final String FOCUS_1 = "Decide the one outcome of the session before opening anything.";
    private static final String FOCUS_2 = "Close every tab that does not serve the outcome.";

    /**
     * Covers the three ways into the screen. A collection id shows that collection's cards, no
     * extra studies every subscribed collection, and a thought id puts that thought first and then
     * continues with the rest.
     */
    @Test
    public void aSessionShowsTheDueThoughtsFrontAndBackFromEachEntry() {
        startWith("c-focus", "c-german");

        // collection screen and discover: the collection id
        MemorizeActivity collection = memorize(Constant.ID, "c-german");
        // Two-sided cards hold the front in body and the back in body_back; card_new is already
        // filled with the next card.
        assertEquals("Good morning", text(collection, R.id.card, R.id.body));
        assertEquals("Guten Morgen", text(collection, R.id.card, R.id.body_back));
        assertEquals("See you later", text(collection, R.id.card_new, R.id.body));
        assertEquals("German Everyday Phrases", text(collection, R.id.root_view, R.id.title));
        assertEquals(View.VISIBLE, collection.findViewById(R.id.flip_button).getVisibility());

        // study all: no extras
        MemorizeActivity all = memorize(null, null);
        assertEquals(FOCUS_1, text(all, R.id.card, R.id.body));
        // Studying all counts the due thoughts of both subscribed collections together, nine here.
        assertTrue(text(all, R.id.buttons, R.id.thought_count).startsWith("9 "));

        // a notification: the thought id goes first
        MemorizeActivity thought = memorize(Constant.THOUGHT_ID, "t-german-3");
        assertEquals("How much is this?", text(thought, R.id.card, R.id.body));
        assertEquals(FOCUS_1, text(thought, R.id.card_new, R.id.body));
    }

    /**
     * A 300 px swipe to the right counts the card as known: count 1 and status 1 locally. The
     * server copy arrives asynchronously, so serverCount is polled.
     */
    @Test
    public void swipingRightAnswersTheCardInTheStoreAndOnTheServer() {
        startWith("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");

        swipe(m, 300, 0);
        confirmTooltip();

        assertEquals(FOCUS_2, text(m, R.id.card, R.id.body));
        LearningRepetition rep = storedRepetition("t-focus-1");
        assertEquals(1, rep.getCount());
        assertEquals(1, (int) rep.getStatus());
        waitFor("the learning on the server", () -> serverCount("c-focus", "t-focus-1") == 1);
    }

    @Test
    public void aShortMoveSnapsBackATapFlipsAndASwipeLeftIsTomorrow() {
        startWith("c-german");
        MemorizeActivity m = memorize(Constant.ID, "c-german");

        // On a two-sided card the first right swipe is not an answer; the card stays on "Good
        // morning".
        swipe(m, 300, 0);
        assertEquals("two-sided cards are flipped before they move", "Good morning", text(m, R.id.card, R.id.body));
        // A swipe with no offset acts as a tap: it flips the card, shows the answer buttons and
        // hides the flip button.
        swipe(m, 0, 0);
        assertEquals(View.VISIBLE, m.findViewById(R.id.memorize_buttons).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.flip_button).getVisibility());
        // A 40 px move is too short to answer, so the card snaps back to zero translation and
        // stays the same.
        swipe(m, 40, 10);
        assertEquals(0f, m.findViewById(R.id.card).getTranslationX(), 0.01f);
        assertEquals("Good morning", text(m, R.id.card, R.id.body));

        // The left swipe keeps the count at 0 and hides the card until local midnight of the next
        // day.
        swipe(m, -300, 0);
        confirmTooltip();
        assertEquals("See you later", text(m, R.id.card, R.id.body));
        LearningRepetition rep = storedRepetition("t-german-1");
        assertEquals(0, rep.getCount());
        assertEquals(midnightIn(1), (long) rep.getHideUntilDate());
    }

    /**
     * Hide, tomorrow and next each ask for their tooltip once. Their effects are status -2, a
     * hide-until date of tomorrow's midnight, and count 1.
     */
    @Test
    public void theButtonsAnswerAsTheSwipesDoAndHideTakesTheThoughtOut() {
        startWith("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");

        click(m.findViewById(R.id.hide_button));
        confirmTooltip();
        click(m.findViewById(R.id.tomorrow_button));
        confirmTooltip();
        click(m.findViewById(R.id.next_button));
        confirmTooltip();

        assertEquals(-2, (int) storedRepetition("t-focus-1").getStatus());
        assertEquals(midnightIn(1), (long) storedRepetition("t-focus-2").getHideUntilDate());
        assertEquals(1, storedRepetition("t-focus-3").getCount());
        assertEquals("Stop while you still know the next step; starting tomorrow is then easy.", text(m, R.id.card, R.id.body));

        // the collection's session goes on to its last card and then ends
        click(m.findViewById(R.id.next_button));
        later(2000);
        assertEquals("Twenty-five quiet minutes beat two noisy hours.", text(m, R.id.card, R.id.body));
        click(m.findViewById(R.id.next_button));
        later(2000);
        waitFor("the last answer on the server", () -> serverCount("c-focus", "t-focus-5") == 1);
        assertTrue(m.isFinishing());
    }

    /**
     * Swiping up loves a thought. With no notifications set up it opens the first-notification
     * popup, and with the daily limit reached it opens the popup that adds one more.
     */
    @Test
    public void lovesBeyondTheNotificationLimitOpenTheNotificationPopups() {
        startWith("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");

        // no notifications yet: swiping up asks how many a day
        swipe(m, 0, -300);
        confirmTooltip();
        FirstNotificationPopup first = popup(m, FirstNotificationPopup.class);
        click(first.getView().findViewById(R.id.ivMinus));
        click(first.getView().findViewById(R.id.ivMinus));
        click(first.getView().findViewById(R.id.tv_setup_notifications));
        waitFor("the loved thought", () -> storedRepetition("t-focus-1").getStatus() == 2);
        assertEquals(1, device().data.getAsJsonObject("pushes").get("daily_push_counts").getAsInt());
        later(2000);

        // the one notification of that day is taken: the love button offers one more
        click(m.findViewById(R.id.love_button));
        confirmTooltip();
        NotificationPopup more = popup(m, NotificationPopup.class);
        assertEquals("2", ((TextView) more.getView().findViewById(R.id.count)).getText().toString());
        click(more.getView().findViewById(R.id.add_notification));
        waitFor("the second loved thought", () -> storedRepetition("t-focus-2").getStatus() == 2);
        assertEquals(2, device().data.getAsJsonObject("pushes").get("daily_push_counts").getAsInt());
    }

    /**
     * The love button takes the same path as the upward swipe: with no notifications it opens the
     * first-notification popup.
     */
    @Test
    public void theLoveButtonWithoutNotificationsAsksHowManyADay() {
        startWith("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");

        click(m.findViewById(R.id.love_button));
        confirmTooltip();
        popup(m, FirstNotificationPopup.class);
    }

    @Test
    public void theCardMenuFinishesAndResetsTheThought() {
        // The server learning is planted before subscribing, so the subscription brings t-focus-2
        // in as already studied three times and due.
        startAsDeviceUser();
        studiedOnServer("c-focus", "t-focus-2", 3);
        subscribe("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");
        assertEquals(FOCUS_1, text(m, R.id.card, R.id.body));

        click(m.findViewById(R.id.card).findViewById(R.id.show_down_popup));
        // Finishing from the card menu marks the repetition finished and sets its count to 8,
        // locally and on the server.
        clickText(m, Utils.getString(R.string.memorize_finishThoughtRepetition));
        later(2000);
        assertTrue(storedRepetition("t-focus-1").getFinished());
        assertEquals(8, storedRepetition("t-focus-1").getCount());
        waitFor("the finished thought on the server", () -> serverCount("c-focus", "t-focus-1") == 8);

        assertEquals(FOCUS_2, text(m, R.id.card, R.id.body));
        // The planted thought shows the repeat label. Resetting it, after the confirm dialog, sets
        // the count back to 0, shows the new label and keeps the same card on screen.
        assertEquals(View.VISIBLE, m.findViewById(R.id.card).findViewById(R.id.leble_repeat).getVisibility());
        click(m.findViewById(R.id.card).findViewById(R.id.show_down_popup));
        clickText(m, Utils.getString(R.string.collection_thought_reset));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        later(1000);
        assertEquals(0, storedRepetition("t-focus-2").getCount());
        assertEquals(FOCUS_2, text(m, R.id.card, R.id.body));
        assertEquals(View.VISIBLE, m.findViewById(R.id.card).findViewById(R.id.leble_new).getVisibility());
        waitFor("the reset thought on the server", () -> serverCount("c-focus", "t-focus-2") == 0);
    }

    /**
     * Logs in as an existing account first, because suggesting an edit opens the feedback screen
     * for account users; the last test shows a device user gets a sign-in popup instead.
     */
    @Test
    public void suggestingAnEditAndReportingReachTheServer() {
        LoginActivity login = startAsDeviceUser();
        click(login.findViewById(R.id.sign_in_with_email));
        click(login.findViewById(R.id.change_mode));
        type(login.findViewById(R.id.email), "basil@example.org");
        type(login.findViewById(R.id.password), "basil-password");
        click(login.findViewById(R.id.event_button));
        waitFor("the login", login::isFinishing);
        subscribe("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");

        click(m.findViewById(R.id.card).findViewById(R.id.show_header_popup));
        clickText(m, Utils.getString(R.string.memorize_suggestEdit));
        SendFeedbackActivity suggest = follow(SendFeedbackActivity.class);
        // The feedback body starts filled with the thought's text and a newline.
        assertEquals(FOCUS_1 + "\n", ((TextView) suggest.findViewById(R.id.body)).getText().toString());
        type(suggest.findViewById(R.id.sub), "Shorter");
        type(suggest.findViewById(R.id.body), "Decide the outcome first.");
        click(suggest.findViewById(R.id.save));
        // The suggestion is stored as a report carrying the thought id, the collection id and the
        // typed message.
        waitFor("the suggestion", () -> backend().getStore().reports.size() == 1);
        JsonObject suggestion = backend().getStore().reports.get(0);
        assertEquals("t-focus-1", suggestion.get("thought").getAsString());
        assertEquals("c-focus", suggestion.get("topic_id").getAsString());
        assertEquals("Decide the outcome first.", suggestion.get("msg").getAsString());
        waitFor("the screen to close", suggest::isFinishing);

        click(m.findViewById(R.id.card).findViewById(R.id.show_header_popup));
        // Reporting sends at once, without another screen, and confirms with a toast.
        clickText(m, Utils.getString(R.string.memorize_report));
        waitFor("the report", () -> backend().getStore().reports.size() == 2);
        assertEquals("t-focus-1", backend().getStore().reports.get(1).get("thought").getAsString());
        waitFor("the thanks", () -> Utils.getString(R.string.collection_reportSent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theImageOpensItsPopupShareOffersTheDrawnCardAndBookmarkOpensCreate() {
        // The collection's own picture is copied onto the first thought in the backend data before
        // subscribing, so that card has an image.
        JsonObject topic = backend().getStore().topics.get("c-focus").data;
        topic.getAsJsonArray("thoughts").get(0).getAsJsonObject().add("picture", topic.get("picture"));
        startWith("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");
        View card = m.findViewById(R.id.card);

        click(card.findViewById(R.id.image));
        popup(m, ImagePopup.class);

        click(card.findViewById(R.id.share_icon));
        // A one-element array lets the lambda below store the intent it found, since lambdas can
        // only capture effectively final locals.
        Intent[] chooser = new Intent[1];
        waitFor("the share chooser", () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        // The share chooser wraps a PNG send intent whose stream is a provider URI for
        // mainImage.png in the external cache.
        assertEquals("content://com.solrorio.mindzip.app.provider/external_cache/mainImage.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        BitmapFactory.Options png = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image size, which is enough to check that the drawn
        // card is 1280 px wide.
        png.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(m.getExternalCacheDir(), "mainImage.png").getPath(), png);
        assertEquals(1280, png.outWidth);

        click(card.findViewById(R.id.bookmark_event));
        ShadowActivity.IntentForResult create = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(CreateActivity.class.getName(), create.intent.getComponent().getClassName());
        // Bookmark starts CreateActivity for a result with request code 2, passing the thought id
        // and the bookmark flag.
        assertEquals(2, create.requestCode);
        assertEquals("t-focus-1", create.intent.getStringExtra(Constant.ID));
        assertTrue(create.intent.getBooleanExtra(Constant.BOOKMARK, false));
    }

    @Test
    public void pauseSavesThePlanAndTheReachedGoalReturnsToTheProgressPage() {
        startWith("c-focus", "c-german", "c-stoic");
        Realm realm = Realm.getDefaultInstance();
        // Setting the current user's daily minutes to 1 makes the daily goal small enough to reach
        // in this session.
        realm.executeTransaction(r -> Utils.getCurrentUser(r).setMinutes(1));
        realm.close();
        launch(SplashActivity.class);
        MainActivity main = follow(MainActivity.class);
        // Study all is started from MainActivity so that the session's result can be delivered
        // back to it.
        click(main.findViewById(R.id.study_all_button));
        MemorizeActivity m = follow(MemorizeActivity.class);
        later(100);

        click(m.findViewById(R.id.next_button));
        confirmTooltip();
        // Pausing after one answer stores the plan: one learned and four thoughts left for today,
        // with t-focus-2 first.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(m);
        settle();
        StudyCoachDto plan = plan();
        assertEquals(1, plan.getLearned());
        assertEquals(4, plan.getThoughtsForToday().size());
        assertEquals("t-focus-2", plan.getThoughtsForToday().get(0).getId());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(m);

        // Four more answers reach the goal, which changes the label to the continue-study text.
        for (int i = 0; i < 4; i++) {
            click(m.findViewById(R.id.next_button));
            later(2000);
        }
        assertEquals(Utils.getString(R.string.memorize_continueStudy), text(m, R.id.buttons, R.id.reached_label_text));
        click(m.findViewById(R.id.back_arrow));
        assertTrue(m.isFinishing());
        assertEquals(MemorizeActivity.RESULT_CODE_START_COACH_TAB, shadowOf(m).getResultCode());
        ShadowActivity.IntentForResult studyAll = shadowOf(main).getNextStartedActivityForResult();
        // The result is handed to MainActivity by hand, and the coach result code must switch the
        // pager to page 1.
        shadowOf(main).receiveResult(studyAll.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        settle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
    }

    /**
     * A device user who has opted out of the tutorial goes from the login screen straight into a
     * session.
     */
    @Test
    public void withoutAnAccountSuggestingAsksToSignInAndBackGoesToTheMainScreen() {
        withoutTutorial();
        LoginActivity login = startAsDeviceUser();
        subscribe("c-focus");
        click(login.findViewById(R.id.without_account));
        MemorizeActivity m = follow(MemorizeActivity.class);
        later(100);
        assertEquals(FOCUS_1, text(m, R.id.card, R.id.body));

        click(m.findViewById(R.id.card).findViewById(R.id.show_header_popup));
        clickText(m, Utils.getString(R.string.memorize_suggestEdit));
        // Suggesting an edit without an account opens the sign-in popup and starts no other
        // activity.
        popup(m, LoginPopup.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(m.findViewById(R.id.back_arrow));
        assertTrue(m.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Back from this session opens MainActivity without the MEMORIZE_FIRST extra.
        assertFalse(next.hasExtra(Constant.MEMORIZE_FIRST));
    }

    /**
     * The second thought gets the collection picture and an empty name, so it has an image but no
     * text.
     */
    @Test
    public void anImageOnlyThoughtAfterATextOnlyOneShowsItsImage() {
        JsonObject topic = backend().getStore().topics.get("c-focus").data;
        JsonObject second = topic.getAsJsonArray("thoughts").get(1).getAsJsonObject();
        second.add("picture", topic.get("picture"));
        second.addProperty("name", "");
        startWith("c-focus");
        MemorizeActivity m = memorize(Constant.ID, "c-focus");

        click(m.findViewById(R.id.next_button));
        confirmTooltip();
        assertEquals(1, storedRepetition("t-focus-1").getCount());
        // After the text-only first card is answered, the image view of the next card must be
        // visible.
        assertEquals(View.VISIBLE, m.findViewById(R.id.card).findViewById(R.id.image).getVisibility());
    }

    // ---- helpers

    private void startWith(String... ids) {
        // The tutorial is turned off before the device user starts; the collections are then
        // subscribed in the order given.
        withoutTutorial();
        startAsDeviceUser();
        subscribe(ids);
    }

    /** Gets the collections as the discover and collection screens do: saved on the server, built and stored. */
    private void subscribe(String... ids) {
        // Each subscription's result is ignored; the test waits until the collection appears in
        // Realm, then moves to the next id.
        for (String id : ids) {
            new BaseInteractor().subscribeCollection(id).subscribe(c -> { }, Throwable::printStackTrace);
            waitFor("the collection in the store", () -> {
                // A fresh Realm instance is opened and closed on each poll.
                Realm realm = Realm.getDefaultInstance();
                boolean found = realm.where(CollectionRealm.class).equalTo("id", id).findFirst() != null;
                realm.close();
                return found;
            });
        }
    }

    /** The device user's learning on the server, with the thought studied count times and due since yesterday. */
    private void studiedOnServer(String topicId, String thoughtId, int count) {
        // ISO 8601 in UTC with milliseconds.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        long day = 24 * 3600 * 1000L;
        JsonObject rep = new JsonObject();
        rep.addProperty("_id", "r-" + thoughtId);
        rep.addProperty("thought_id", thoughtId);
        rep.addProperty("count", count);
        rep.addProperty("status", 1);
        rep.addProperty("finished", false);
        rep.addProperty("love_count", 0);
        // For example, with count 3 the thought was learned six days ago and has been due since
        // yesterday.
        rep.addProperty("learn_date", iso.format(new Date(System.currentTimeMillis() - 6 * day)));
        rep.addProperty("hide_until_date", iso.format(new Date(System.currentTimeMillis() - day)));
        // The learning is keyed "l-" plus the topic id and belongs to the device account. It must
        // be stored before subscribe for the app to pick it up.
        BackendStore.Learning l = new BackendStore.Learning();
        l.id = "l-" + topicId;
        l.userId = device().id;
        l.topicId = topicId;
        l.data.addProperty("status", "current");
        l.data.add("repetitions", new JsonArray());
        l.data.getAsJsonArray("repetitions").add(rep);
        backend().getStore().learnings.put(l.id, l);
    }

    private MemorizeActivity memorize(String key, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MemorizeActivity.class);
        // A null key leaves the intent without extras, which is how study-all is opened.
        if (key != null) i.putExtra(key, value);
        MemorizeActivity m = launch(MemorizeActivity.class, i);
        later(100);
        return m;
    }

    private void swipe(MemorizeActivity m, float dx, float dy) {
        View card = m.findViewById(R.id.card);
        long t = SystemClock.uptimeMillis();
        // Down at (150,150), a move to half the offset, then up at the full offset, 10 ms apart.
        // With dx 300 the move is at x 300 and the up at x 450.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 150, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150 + dx / 2, 150 + dy / 2, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150 + dx, 150 + dy, 0));
        // 1000 ms are let pass so the card can settle before the next check.
        later(1000);
    }

    /** The first answer of each kind explains itself in a dialog; its positive button goes on. */
    private void confirmTooltip() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing AlertDialog; anything else fails the test here.
        assertTrue(d instanceof AlertDialog && d.isShowing());
        click(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        later(2000);
    }

    private <T extends Fragment> T popup(MemorizeActivity m, Class<T> type) {
        T found = popup(m.getSupportFragmentManager(), type);
        // Fails the test with the popup's class name when none is found.
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " shown");
        return found;
    }

    private <T extends Fragment> T popup(FragmentManager manager, Class<T> type) {
        // Depth-first over each fragment and its child fragments; the first instance of the type
        // found is returned.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = popup(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private void clickText(MemorizeActivity m, String text) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            // Only dialogs of DialogFragments are searched. The first one holding a view with the
            // text is used.
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            View v = d == null ? null : findAny(d.getWindow().getDecorView(), text);
            if (v != null) {
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                click(v);
                return;
            }
        }
        throw new AssertionError("no " + text + " shown");
    }

    private String text(MemorizeActivity m, int parent, int id) {
        return ((TextView) m.findViewById(parent).findViewById(id)).getText().toString();
    }

    private long midnightIn(int days) {
        // Today's local midnight, then moved by whole days. For example, 1 gives the coming
        // midnight, and adding by day of year rolls over month and year ends.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTimeInMillis();
    }

    private LearningRepetition storedRepetition(String thoughtId) {
        Realm realm = Realm.getDefaultInstance();
        CollectionThought t = realm.where(CollectionThought.class).equalTo("id", thoughtId).findFirst();
        // copyFromRealm detaches the repetition so its values can still be read after the Realm is
        // closed.
        LearningRepetition rep = realm.copyFromRealm(t.getLearningRepetition());
        realm.close();
        return rep;
    }

    private StudyCoachDto plan() {
        Realm realm = Realm.getDefaultInstance();
        // The first stored plan is copied out for the same reason.
        StudyCoachDto dto = realm.copyFromRealm(realm.where(StudyCoachDto.class).findFirst());
        realm.close();
        return dto;
    }

    private BackendStore.Account device() {
        // The device account is the first one with a device id; get() fails the test if there is
        // none.
        return backend().getStore().accounts.values().stream().filter(a -> a.deviceId != null).findFirst().get();
    }

    private int serverCount(String topicId, String thoughtId) {
        BackendStore.Learning l = backend().getStore().learningOf(device().id, topicId);
        // -1 means no learning or no entry for the thought yet, so a wait for 0 after a reset is
        // not met by a missing upload.
        if (l == null || !l.data.has("repetitions")) return -1;
        for (JsonElement e : l.data.getAsJsonArray("repetitions")) {
            JsonObject rep = e.getAsJsonObject();
            if (thoughtId.equals(rep.get("thought_id").getAsString())) return rep.get("count").getAsInt();
        }
        return -1;
    }
}
