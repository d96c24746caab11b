/*
 * Exercises the library's collection screens against the in-process backend store. Each test first
 * seeds or changes data in backend().getStore(), then logs in as a seed account and opens a
 * collection from the library list or from search. It then drives the collection's tabs, the dark
 * bottom bar and the popups, and checks three places: the store, the Realm copy returned by
 * stored, and the views. The helpers follow one pattern: click a menu, find the popup fragment of
 * the wanted type among the host's fragments, then click a row by its text. Loads that finish
 * later are awaited with waitFor and with fixed looper delays, so adapters and pages exist before
 * anything is looked up in them.
 */
package com.solrorio.mindzip.app.ui.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.bace.BasePopup;
import com.solrorio.mindzip.app.ui.bace.BottomPicker;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsActivity;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.popup.ThoughtPopup;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only.popup.InviteRequestPopup;
import com.solrorio.mindzip.app.ui.collection.popup.CollectionPopup;
import com.solrorio.mindzip.app.ui.create.CreateActivity;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.backend.BackendStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The collection jobs of the library: the collection screen with its tabs, its bottom bar, its
 * popup and the all thoughts screen, for users logged in with the seed's accounts.
 */
public class CollectionJobsTest extends AppTestCase {

    @Test
    public void aLibraryRowOpensTheCollectionWithItsPopularThoughtsReadersAndSources() throws Exception {
        // Sources are put on the server before login, so the collection the app loads already
        // carries them. One source is a book and one is a link, so the third tab has to show both
        // group headers, each followed by its title.
        source("c-stoic", "t-stoic-1", "book", "Meditations");
        source("c-stoic", "t-stoic-3", "link", "On the shortness of life");
        MainActivity main = loginAs("dev@example.org", "dev-password");
        CollectionFragment collection = openFromLibrary(main, "Stoic Mornings");
        View screen = collection.getView();

        assertEquals("Stoic Mornings", text(screen, R.id.focus_list_title));
        assertEquals("by Basil Okafor", text(screen, R.id.author));
        assertEquals("4 thoughts", text(screen, R.id.thought_size));
        // The rating view is compared through its private percent field against the integer rating
        // held in Realm.
        assertEquals(stored("c-stoic").getRating().getRating().intValue(), percent(screen.findViewById(R.id.rating)));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The second and third tab titles carry counts. The "2 Inspirations" comes from the two
        // sources added above.
        assertEquals(asList("Overview", "3 Readers", "2 Inspirations"), texts(tabs));

        RecyclerView popular = screen.findViewById(R.id.recycler);
        // The popular list fills once its adapter is set. Reading children before that would find
        // no rows.
        waitFor("the popular thoughts", () -> popular.getAdapter() != null);
        assertEquals("Most popular thoughts", text(screen, R.id.title_popular_thoughts));
        assertEquals("It is not the event that troubles us but the story we tell about it.",
                text(popular.getChildAt(0), R.id.body));
        click(screen.findViewById(R.id.all_thought));
        // started consumes the next started intent, so each bar or button click is paired with
        // exactly one check.
        assertEquals("c-stoic", started(AllThoughtsActivity.class).getStringExtra(Constant.ID));

        select(tabs, 1);
        // pageShowing finds the readers page by the text it shows rather than by pager index,
        // because the tab pages are child fragments whose order is not checked here.
        View ada = row(pageShowing(collection, "Ada Marlow"), "Ada Marlow");
        assertEquals("Following", text(ada, R.id.tv_readers_reader_follow));
        click(ada.findViewById(R.id.tv_readers_reader_follow));
        // The reader starts as followed, so the first click unfollows. The test waits until the
        // server's following list of u-dev no longer holds u-ada, then clicks again to follow
        // back.
        waitFor("the unfollow", () -> !account("u-dev").following.contains("u-ada"));
        // The row is looked up again from the whole screen because the list may have been rebound
        // after the change.
        assertEquals("Follow", text(row(screen, "Ada Marlow"), R.id.tv_readers_reader_follow));
        click(row(screen, "Ada Marlow").findViewById(R.id.tv_readers_reader_follow));
        waitFor("the follow", () -> account("u-dev").following.contains("u-ada"));

        select(tabs, 2);
        List<String> sources = texts(pageShowing(collection, "Meditations"));
        // containsAll only proves the entries are present. The next line checks that each group
        // header comes before its source's title.
        assertTrue(sources.toString(), sources.containsAll(asList("Books", "Meditations", "Links", "On the shortness of life")));
        assertTrue(sources.indexOf("Books") < sources.indexOf("Meditations") && sources.indexOf("Links") < sources.indexOf("On the shortness of life"));
    }

    @Test
    public void theOwnInviteOnlyCollectionAnswersRequestsAndDeclinedReaders() {
        // One pending request and one declined reader are seeded before login. The owner's tab row
        // then grows to four tabs, with "Requests" and "Decline" after the readers tab.
        backend().getStore().topics.get("c-circle").requested.add("u-basil");
        backend().getStore().topics.get("c-circle").declined.add("u-chiara");
        MainActivity main = loginAs("ada@example.org", "ada-password");
        CollectionFragment collection = openFromLibrary(main, "Writers' Circle Drafts");
        TabLayout tabs = collection.getView().findViewById(R.id.tab_layout);
        assertEquals(asList("Overview", "1 Reader", "Requests", "Decline"), texts(tabs));

        // After the last tab is selected, pageShowing searches every loaded child page. Both the
        // requests page and the declined page can therefore be found by the names they show.
        select(tabs, 3);
        View requests = pageShowing(collection, "Basil Okafor");
        answer(main, row(requests, "Basil Okafor"), "Decline");
        waitFor("the requests reloaded", () -> find(requests, "Basil Okafor") == null);
        assertTrue(backend().getStore().topics.get("c-circle").requested.isEmpty());
        // Declining a request moves the user out of requested and appends them to declined after
        // the entry seeded earlier, giving the order u-chiara, u-basil.
        assertEquals(asList("u-chiara", "u-basil"), new ArrayList<>(backend().getStore().topics.get("c-circle").declined));

        View declined = pageShowing(collection, "Chiara Lund");
        answer(main, row(declined, "Chiara Lund"), "Accept");
        // Accepting a declined reader removes them from declined. The reader declined a moment ago
        // stays on that page.
        waitFor("the declined list reloaded", () -> find(declined, "Basil Okafor") != null && find(declined, "Chiara Lund") == null);
        assertEquals(asList("u-basil"), new ArrayList<>(backend().getStore().topics.get("c-circle").declined));
        // The accepted reader must also appear among the user ids of the collection's publish info
        // on the server.
        assertTrue(backend().getStore().topics.get("c-circle").data.getAsJsonObject("publish_info").get("user_ids").toString().contains("u-chiara"));
    }

    @Test
    public void theBarOfAHeldCollectionStudiesListsAllThoughtsSharesItsLinkAndAddsToTheOwn() {
        MainActivity main = loginAs("chiara@example.org", "chiara-password");
        openFromLibrary(main, "Stoic Mornings");
        // The dark bottom bar items are checked in order: item 1 starts studying, item 3 lists all
        // thoughts, and item 4 shares the collection.
        click(main.findViewById(R.id.ll_dark_bot_bar_1));
        assertEquals("c-stoic", started(MemorizeActivity.class).getStringExtra(Constant.ID));
        click(main.findViewById(R.id.ll_dark_bot_bar_3));
        assertEquals("c-stoic", started(AllThoughtsActivity.class).getStringExtra(Constant.ID));
        click(main.findViewById(R.id.ll_dark_bot_bar_4));
        // Sharing starts a chooser, so any activity class is accepted. The share intent itself is
        // read from its EXTRA_INTENT.
        Intent offered = started(Activity.class).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the collection's slug as the server store holds it, so the
        // expected link is built from the store rather than written out.
        assertEquals("You will like the collection \"Stoic Mornings\" by Basil Okafor: http://share.example/fl/@basil/"
                + backend().getStore().topics.get("c-stoic").slug, offered.getStringExtra(Intent.EXTRA_TEXT));

        // Back leaves the first collection. For the second collection the same third bar slot
        // reads "Add" and starts CreateActivity with that collection's id as COLLECTION_ID.
        main.onBackPressed();
        openFromLibrary(main, "Sleep Better Tonight");
        assertEquals("Add", text(main.findViewById(R.id.down_bar_black), R.id.tv_dark_bot_bar_3));
        click(main.findViewById(R.id.ll_dark_bot_bar_3));
        assertEquals("c-sleep", started(CreateActivity.class).getStringExtra(Constant.COLLECTION_ID));
    }

    @Test
    public void aCollectionNotHeldIsGotAndStudiedOrItsInviteIsAskedFor() {
        MainActivity main = loginAs("chiara@example.org", "chiara-password");
        // Search finds a collection this user does not hold. Getting it starts studying, creates a
        // learning for the user on the server, stores the collection in Realm, and switches the
        // bar to its simple items.
        openFromSearch(main, "Small Sayings");
        click(main.findViewById(R.id.tv_dark_bot_bar_get_collection));
        assertEquals("c-sayings", started(MemorizeActivity.class).getStringExtra(Constant.ID));
        assertTrue(backend().getStore().learningOf("u-chiara", "c-sayings") != null);
        assertEquals("Small Sayings", stored("c-sayings").getName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_dark_bot_bar_simple_items).getVisibility());

        // For an invite-only collection the get-collection bar stays hidden. Asking for the invite
        // adds the user to the collection's requested list and shows a toast.
        openFromSearch(main, "Writers' Circle Drafts");
        assertEquals(View.GONE, main.findViewById(R.id.rl_dark_bot_bar_get_collection).getVisibility());
        click(main.findViewById(R.id.tv_dark_bot_bar_accept_invite));
        waitFor("the request", () -> backend().getStore().topics.get("c-circle").requested.contains("u-chiara"));
        waitFor("the answer", () -> "Your request was sent. Please wait for the answer.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theOwnPublishedCollectionIsDeletedOnlyOnceMadePrivate() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        // A published collection refuses Delete with a toast, and the collection stays both in
        // Realm and published on the server. The popup stays open, so the test dismisses it by
        // hand.
        menu(main, 0, "Thinking Traps", "Delete");
        assertEquals("A published collection cannot be deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("c-bias") != null && publishInfo("c-bias").get("published").getAsBoolean());
        popup(main, CollectionPopup.class).dismiss();

        // After making the collection private, the waitFor checks three places: the server flag,
        // the Realm flag, and the library tab titles with their new counts.
        menu(main, 0, "Thinking Traps", "Make private");
        confirm(main, "Do you want to make this collection private?");
        waitFor("the collection private", () -> !publishInfo("c-bias").get("published").getAsBoolean()
                && !stored("c-bias").getPublishInfo().isPublish()
                && texts(main.findViewById(R.id.tab_layout)).containsAll(asList("1 Drafts", "2 Published")));

        // Once the collection is private, Delete asks the unsubscribe question. The server marks
        // the topic archived by its status field, and the Realm copy is removed.
        menu(main, 0, "Thinking Traps", "Delete");
        confirm(main, "Do you want to unsubscribe from this collection?");
        waitFor("the collection archived", () -> backend().getStore().topics.get("c-bias").data.has("status")
                && "archived".equals(backend().getStore().topics.get("c-bias").data.get("status").getAsString())
                && "You unsubscribed from the collection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, stored("c-bias"));
    }

    @Test
    public void aGotCollectionIsFinishedResetMovedFirstAndUnsubscribed() {
        MainActivity main = loginAs("ada@example.org", "ada-password");
        // Finishing happens from tab 0 (Active). The collection then shows under tab 5
        // (Completed), which is why the reset that follows opens its menu there.
        menu(main, 0, "Stoic Mornings", "Finish learning");
        confirm(main, "Do you want to finish this collection?");
        waitFor("the learning finished", () -> "finished".equals(learning("u-ada", "c-stoic").get("status").getAsString())
                && texts(main.findViewById(R.id.tab_layout)).contains("1 Completed"));
        assertEquals(Constant.FINISHED, stored("c-stoic").getLearningStatus());

        // A reset puts the learning back to current on the server and in Realm.
        menu(main, 5, "Stoic Mornings", "Reset progress");
        confirm(main, "Do you want to reset your progress?");
        waitFor("the learning reset", () -> "current".equals(learning("u-ada", "c-stoic").get("status").getAsString())
                && Constant.CURRENT.equals(stored("c-stoic").getLearningStatus()));

        menu(main, 0, "Stoic Mornings", "Move to top");
        // Half a second lets the reordered list settle before the first row is checked for the
        // collection.
        later(500);
        waitFor("the collection first", () -> find(libraryList(main, 0).getChildAt(0), "Stoic Mornings") != null);

        menu(main, 0, "Stoic Mornings", "Unsubscribe");
        confirm(main, "Do you want to unsubscribe from this collection?");
        // Unsubscribing removes the learning on the server, and after that the Realm copy is gone
        // as well.
        waitFor("the learning gone", () -> backend().getStore().learningOf("u-ada", "c-stoic") == null);
        assertEquals(null, stored("c-stoic"));
    }

    @Test
    public void allThoughtsListsAChapterJumpsToAnotherAndItsThoughtsAreEditedFinishedResetSharedAndDeleted() {
        // The learning is put on the server before login, as if the user studied the collection on
        // another device, so its thoughts have repetitions that can be finished and reset.
        studiedOnServer("u-ada", "c-focus");
        MainActivity main = loginAs("ada@example.org", "ada-password");
        menu(main, 0, "Deep Focus Habits", "All thoughts");
        AllThoughtsActivity all = follow(AllThoughtsActivity.class);
        View list = all.findViewById(R.id.recycler);
        // The first row of the list is the chapter header, showing its position among the chapters
        // and its name. Three children are visible in the list.
        assertEquals(asList("Part 1 of 2", "Before you start"), texts(((RecyclerView) list).getChildAt(0)));
        assertEquals(3, ((RecyclerView) list).getChildCount());

        // The alert's button opens a chapter dialog. Picking the second chapter replaces the
        // header row with that chapter's header.
        click(all.findViewById(R.id.hide_alert));
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.get_chapter), "While you work"));
        assertEquals(asList("Part 2 of 2", "While you work"), texts(((RecyclerView) list).getChildAt(0)));
        String thought = "Write stray ideas on paper and return to the task.";
        click(row(list, thought));
        // Opening a thought starts CreateActivity with the thought's id.
        assertEquals("t-focus-3", started(CreateActivity.class).getStringExtra(Constant.ID));

        thoughtMenu(all, thought, "Finish repetition");
        // The finished flag is checked in the learning's JSON text on the server, then in the
        // Realm repetition and in the row's label. The reset removes it from the first two again.
        waitFor("the repetition finished", () -> learning("u-ada", "c-focus").toString().contains("\"finished\":true"));
        assertTrue(storedThought("c-focus", "t-focus-3").getLearningRepetition().getFinished());
        assertTrue(texts(row(list, thought)).contains("Finished"));
        thoughtMenu(all, thought, "Reset thought");
        waitFor("the repetition reset", () -> !learning("u-ada", "c-focus").toString().contains("\"finished\":true"));
        assertTrue(!storedThought("c-focus", "t-focus-3").getLearningRepetition().getFinished());

        thoughtMenu(all, thought, "Share thought");
        Intent shared = started(Activity.class).getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing a thought offers it as a PNG image.
        assertEquals("image/png", shared.getType());

        thoughtMenu(all, thought, "Delete");
        // Deleting removes the thought's id from the server's topic, removes the thought from
        // Realm, and removes its row from the list.
        waitFor("the thought deleted", () -> !backend().getStore().topics.get("c-focus").data.toString().contains("t-focus-3"));
        assertEquals(null, storedThought("c-focus", "t-focus-3"));
        assertEquals(null, find(list, thought));
    }

    @Test
    public void theLanguagePickerOfATranslatedCollectionStartsAtItsOwnLanguage() {
        // A children array with one translation in German is added to the topic before login. The
        // language picker therefore offers two languages.
        JsonObject translation = new JsonObject();
        translation.addProperty("_id", "c-stoic-de");
        JsonObject language = new JsonObject();
        language.addProperty("code", "de");
        translation.add("language", language);
        JsonArray children = new JsonArray();
        children.add(translation);
        backend().getStore().topics.get("c-stoic").data.add("children", children);
        MainActivity main = loginAs("dev@example.org", "dev-password");
        CollectionFragment collection = openFromLibrary(main, "Stoic Mornings");

        click(collection.getView().findViewById(R.id.language_frame));
        BottomPicker shown = null;
        // The last BottomPicker among the collection's child fragments is taken. If no picker were
        // shown, the next line would fail with a NullPointerException.
        for (Fragment f : collection.getChildFragmentManager().getFragments()) if (f instanceof BottomPicker) shown = (BottomPicker) f;
        NumberPicker picker = shown.getDialog().findViewById(R.id.picker);
        assertEquals(asList("Deutsch", "English"), asList(picker.getDisplayedValues()));
        // The picker starts on index 1, which is "English" in the displayed list, not on the
        // translation.
        assertEquals(1, picker.getValue());
    }

    @Test
    public void aThoughtRowBoundAgainShowsTheTagsOfItsNewThoughtOnceAndAGifNone() {
        JsonArray habits = new JsonArray();
        habits.add("habits");
        // The stored thoughts are changed before login: t-focus-2 gets a tag, and t-focus-3 gets
        // an empty name and a picture.
        serverThought("c-focus", "t-focus-2").add("tags", habits);
        serverThought("c-focus", "t-focus-3").addProperty("name", "");
        serverThought("c-focus", "t-focus-3").addProperty("picture", "images/desk.png");
        MainActivity main = loginAs("ada@example.org", "ada-password");
        menu(main, 0, "Deep Focus Habits", "All thoughts");
        RecyclerView list = follow(AllThoughtsActivity.class).findViewById(R.id.recycler);
        // The view holder of the second visible child is kept so that it can be bound again by
        // hand below.
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(1));
        View tags = row.itemView.findViewById(R.id.tag_builder);
        later(100);
        // The tag rows fill after a delay, so the clock is moved on by 100 ms before the tags are
        // read.
        assertEquals(asList("focus"), texts(tags));

        // two binds within the 20 ms that the tag rows wait
        list.getAdapter().onBindViewHolder(row, 2);
        // Binding position 1 again right after position 2 leaves the delayed tag rows of both
        // binds pending. After the wait, the row must show only position 1's tags, and only once.
        list.getAdapter().onBindViewHolder(row, 1);
        later(100);
        assertEquals(asList("focus"), texts(tags));

        // the GIF of the next chapter: the row's front shows the image without the old tags
        click(list.getRootView().findViewById(R.id.hide_alert));
        // After switching to the next chapter, the second row is fetched again because the list
        // has been rebound. Its tag area has to be hidden.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.get_chapter), "While you work"));
        row = list.getChildViewHolder(list.getChildAt(1));
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tag_builder).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** A thought of a collection as the server holds it. */
    private JsonObject serverThought(String topicId, String thoughtId) {
        // Linear search by _id. The returned object is the element held in the store's array, so
        // changes made through it edit the server data directly.
        for (JsonElement e : backend().getStore().topics.get(topicId).data.getAsJsonArray("thoughts")) {
            if (thoughtId.equals(e.getAsJsonObject().get("_id").getAsString())) return e.getAsJsonObject();
        }
        // An unknown id fails the test at once rather than returning null.
        throw new AssertionError("no thought " + thoughtId);
    }

    /** Gives a thought of a stored collection on the server a source of the kind. */
    private void source(String topicId, String thoughtId, String type, String title) {
        // Every thought with a matching id gets a one-item sources array, which replaces any
        // sources it had. An id with no match leaves the store unchanged.
        for (JsonElement e : backend().getStore().topics.get(topicId).data.getAsJsonArray("thoughts")) {
            JsonObject t = e.getAsJsonObject();
            if (!thoughtId.equals(t.get("_id").getAsString())) continue;
            JsonObject s = new JsonObject();
            s.addProperty("_id", "s-" + thoughtId);
            s.addProperty("type", type);
            s.addProperty("title", title);
            JsonArray list = new JsonArray();
            list.add(s);
            t.add("sources", list);
        }
    }

    /**
     * Selecting a tab is followed by 500 ms on the main looper, so the page switch and its load
     * can run before the page is searched.
     */
    private static void select(TabLayout tabs, int i) {
        tabs.getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The collection's tab page that shows the text (once loaded). */
    private View pageShowing(CollectionFragment collection, String text) {
        // A one-element array lets the lambda record the page. The last child fragment whose view
        // shows the text wins.
        View[] page = new View[1];
        waitFor("a page showing " + text, () -> {
            for (Fragment f : collection.getChildFragmentManager().getFragments()) if (find(f.getView(), text) != null) page[0] = f.getView();
            return page[0] != null;
        });
        return page[0];
    }

    /** A reader's menu, then the answer in the invite request popup. */
    private void answer(MainActivity main, View reader, String answer) {
        // The reader's menu opens an InviteRequestPopup. The answer is clicked as a row of its
        // list, found by its text.
        click(reader.findViewById(R.id.menu));
        click(row(popup(main, InviteRequestPopup.class).getDialog().findViewById(R.id.recycler), answer));
    }

    /**
     * Reads the rating view's private percent field by reflection.
     */
    private static int percent(View rating) throws ReflectiveOperationException {
        Field f = RatingView.class.getDeclaredField("percent");
        f.setAccessible(true);
        return f.getInt(rating);
    }

    /** The row's menu in the library tab (0 Active ... 5 Completed), then its item. */
    private void menu(MainActivity main, int tab, String collection, String item) {
        // The row is scrolled into view first, then its popup button is clicked and the item is
        // chosen from the CollectionPopup list.
        click(libraryRow(main, tab, collection).findViewById(R.id.show_down_popup));
        click(row(popup(main, CollectionPopup.class).getDialog().findViewById(R.id.recycler), item));
    }

    /** The list of the library tab, once loaded (the active tab loads on a thread of its own). */
    private RecyclerView libraryList(MainActivity main, int tab) {
        // The library button is clicked each time, so the helper works from any screen. The pager
        // is then moved to the tab.
        click(main.findViewById(R.id.library_button));
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(tab);
        later(500);
        for (Fragment f : shown(main).getChildFragmentManager().getFragments()) {
            // The tab's fragment is recognised by the NUMBER argument it was created with, not by
            // its position among the child fragments.
            if (f.getArguments() != null && f.getArguments().getInt(Constant.NUMBER) == tab) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                waitFor("library tab " + tab, () -> list.getAdapter() != null);
                return list;
            }
        }
        throw new AssertionError("no library tab " + tab);
    }

    /** The row of the collection in the library tab, scrolled into view. */
    private View libraryRow(MainActivity main, int tab, String name) {
        RecyclerView list = libraryList(main, tab);
        // Scrolls one position at a time until the row shows or every adapter position has been
        // tried. row then fails the test if the name is still not visible.
        for (int i = 0; find(list, name) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
        }
        return row(list, name);
    }

    /** A thought's menu in the all thoughts list, then its item. */
    private void thoughtMenu(AllThoughtsActivity all, String thought, String item) {
        // The settings button of the thought's row opens a ThoughtPopup, whose list holds the
        // items.
        click(row(all.findViewById(R.id.recycler), thought).findViewById(R.id.button_settings));
        click(row(popup(all, ThoughtPopup.class).getDialog().findViewById(R.id.recycler), item));
    }

    /** The popup of the type shown last. */
    private static <T extends DialogFragment> T popup(FragmentActivity host, Class<T> type) {
        // Every fragment is checked and the last match is kept, so with several popups of the type
        // the most recently added one is returned.
        T shown = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) shown = type.cast(f);
        if (shown == null) throw new AssertionError("no " + type.getSimpleName() + " shown");
        return shown;
    }

    private CollectionThought storedThought(String collectionId, String thoughtId) {
        // Returns null when the collection has no thought with the id. The tests use this to prove
        // a deletion.
        for (CollectionThought t : stored(collectionId).getThoughts()) if (t.getId().equals(thoughtId)) return t;
        return null;
    }

    /** Answers yes to the confirmation that asks the question. */
    private void confirm(MainActivity main, String question) {
        // Any BasePopup subclass matches. The question is asserted before yes is clicked, so the
        // wrong dialog cannot be confirmed.
        View dialog = popup(main, BasePopup.class).getDialog().getWindow().getDecorView();
        assertEquals(question, text(dialog, R.id.message));
        click(dialog.findViewById(R.id.action_yes));
    }

    private JsonObject publishInfo(String topicId) {
        return backend().getStore().topics.get(topicId).data.getAsJsonObject("publish_info");
    }

    /** The user studies the collection (the own one too) since another device. */
    private void studiedOnServer(String userId, String topicId) {
        // The learning id follows the pattern "l-<user>-<topic>". It starts as current with no
        // repetitions, and its updated_at is the current time converted through CollectionUtils.
        BackendStore.Learning l = new BackendStore.Learning();
        l.id = "l-" + userId + "-" + topicId;
        l.userId = userId;
        l.topicId = topicId;
        l.data.addProperty("status", "current");
        l.data.add("repetitions", new JsonArray());
        l.data.addProperty("updated_at", CollectionUtils.convertTimeFromLocal(System.currentTimeMillis()));
        backend().getStore().learnings.put(l.id, l);
    }

    private JsonObject learning(String userId, String topicId) {
        return backend().getStore().learningOf(userId, topicId).data;
    }

    /** The activity the app starts next, checked by its class (any class for Activity). */
    private Intent started(Class<? extends Activity> type) {
        // The helper waits until an intent is queued, then takes it off the queue. Successive
        // calls therefore see the started activities in order.
        waitFor("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Activity.class skips the class check. Any other type must match the intent's component
        // class name.
        assertTrue(String.valueOf(next), next != null && (type == Activity.class || type.getName().equals(next.getComponent().getClassName())));
        return next;
    }

    /** Search from the library's search button, then the collection among the results. */
    private CollectionFragment openFromSearch(MainActivity main, String name) {
        // Opens the search from the library, types the name and sends the search action. It then
        // waits for a result row showing the name.
        click(main.findViewById(R.id.library_button));
        click(main.findViewById(R.id.search_button));
        EditText search = main.findViewById(R.id.search);
        type(search, name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> find(main.findViewById(R.id.super_recycler), name) != null);
        // The text view found is climbed up until a view with a click listener is reached, because
        // the row, not the label, handles the click.
        View hit = find(main.findViewById(R.id.super_recycler), name);
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        click(hit);
        CollectionFragment collection = (CollectionFragment) shown(main);
        // The collection counts as loaded once its load view is gone.
        waitFor("the collection", () -> collection.getView().findViewById(R.id.load).getVisibility() == View.GONE);
        return collection;
    }

    /**
     * Opens the collection by clicking the progress view of its row in tab 0. It waits for the
     * load view to go, then for a further 500 ms before returning.
     */
    private CollectionFragment openFromLibrary(MainActivity main, String name) {
        click(libraryRow(main, 0, name).findViewById(R.id.focus_list_progress));
        CollectionFragment collection = (CollectionFragment) shown(main);
        waitFor("the collection", () -> collection.getView().findViewById(R.id.load).getVisibility() == View.GONE);
        later(500);
        return collection;
    }
}
