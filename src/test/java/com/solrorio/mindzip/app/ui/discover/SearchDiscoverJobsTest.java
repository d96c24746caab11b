/*
 * Robolectric tests that drive MainActivity through search and through Discover, from the category
 * and tailor steps on first use to the feed and the lists it opens. Each test starts the main
 * screen, edits the in-memory backend store to set up or read the server side, and checks both the
 * device's Realm copy and the server account. The private helpers at the end do the repeated work:
 * openFeed runs the first-use path to reach the feed, row and allTexts scroll a RecyclerView
 * position by position because only laid-out children can be searched, and clickText climbs to the
 * nearest clickable parent. deviceAccount ties the Realm user to its backend account by id.
 */
package com.solrorio.mindzip.app.ui.discover;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.discover.DiscoverModel;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryFragment;
import com.solrorio.mindzip.app.ui.discover.choice_tailor.DiscoverTailorFragment;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverFragment;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverListFragment;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.profile.profile.ProfileFragment;
import com.solrorio.mindzip.app.ui.profile.settings.all_language.AllLanguageActivity;
import com.solrorio.mindzip.app.ui.search.SearchFragment;
import com.solrorio.mindzip.backend.BackendStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search and discover jobs, from the main screen that the stored device user reaches. */
public class SearchDiscoverJobsTest extends AppTestCase {

    @Test
    public void searchShowsRecentAndTrendingThenTheSectionsOfAQuery() {
        MainActivity main = startMain();
        // Seeds one earlier query on the device user's server account, so the search screen has a
        // stored search of its own to list.
        backend().getStore().accounts.get("u-dev").searches.add("stoic");
        // with these two, "time" is found in every section: titles, thoughts, summaries, tags and authors
        backend().getStore().topics.get("c-sleep").data.addProperty("name", "Sleep On Time");
        backend().getStore().accounts.get("u-basil").data.addProperty("last_name", "Timeless");
        // Search is first opened from the main screen only to check that SearchFragment is shown.
        // The Trending and stored-search checks run after reopening it from the library.
        click(main.findViewById(R.id.search_button));
        assertTrue(shown(main) instanceof SearchFragment);
        main.onBackPressed();
        settle();
        click(main.findViewById(R.id.library_button));
        click(main.findViewById(R.id.search_button));
        waitFor("trending searches", () -> texts(root(main)).contains("Trending") && texts(root(main)).contains("stoic"));

        EditText search = main.findViewById(R.id.search);
        type(search, "time");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("search results", () -> texts(root(main)).contains("Titles"));
        List<String> sections = Arrays.asList("Titles", "thoughts", "Summaries", "Tags", "Authors");
        // allTexts collects texts in the order they are first seen. retainAll on that
        // LinkedHashSet keeps that order, so the equality below checks both that all five headers
        // appear and that they appear in this order.
        Set<String> texts = allTexts(main, main.findViewById(R.id.super_recycler));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sleep On Time", "Stoic Mornings", "Deep Focus Habits", "Small Sayings")));
        texts.retainAll(sections);
        assertEquals(sections, new ArrayList<>(texts));
        // The new query is expected at index 0 of the account's searches, ahead of the seeded
        // "stoic".
        assertEquals("time", deviceAccount().searches.get(0));

        // Cancel is expected to empty the field and go back to the stored-search list, which now
        // holds both queries.
        click(main.findViewById(R.id.cancel));
        waitFor("recent searches", () -> texts(root(main)).contains("Recent"));
        assertEquals("", search.getText().toString());
        assertTrue(texts(root(main)).contains("time") && texts(root(main)).contains("stoic"));

        type(search, "zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no results", () -> texts(root(main)).contains("No search results"));

        click(main.findViewById(R.id.cancel));
        waitFor("recent searches again", () -> texts(root(main)).contains("Recent"));
        // Tapping a stored query runs it again.
        clickText(root(main), "time");
        waitFor("the results again", () -> texts(root(main)).contains("Stoic Mornings"));
        clickText(root(main), "Stoic Mornings");
        assertTrue(shown(main) instanceof CollectionFragment);
    }

    @Test
    public void aSearchTheServerRefusesTakesTheLoadingAway() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.library_button));
        click(main.findViewById(R.id.search_button));
        // The token is changed only after the search screen is open, so it is the search request
        // itself that the server is expected to refuse.
        deviceAccount().token = "expired";
        EditText search = main.findViewById(R.id.search);
        type(search, "time");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The loading view is looked up inside the recycler's parent, not the whole window.
        View load = ((View) main.findViewById(R.id.super_recycler).getParent()).findViewById(R.id.load);
        waitFor("the loading gone", () -> load.getVisibility() == View.GONE);
    }

    @Test
    public void interestsAndExperiencesChosenOnFirstDiscoverAreSavedAndOpenTheFeed() {
        MainActivity main = startMain();
        // Sets the first name in the device Realm before Discover opens, so the tailor title below
        // can greet "Nora". The instance is closed right after the transaction.
        Realm named = Realm.getDefaultInstance();
        named.executeTransaction(r -> r.where(UserRealmObject.class).findFirst().setFirstName("Nora"));
        named.close();
        click(main.findViewById(R.id.discover_button));
        waitFor("the categories", () -> texts(root(main)).contains("Psychology"));
        // Next with no category chosen must leave the server interests empty and stay on this
        // step.
        click(main.findViewById(R.id.id_category_grid_next));
        assertTrue(deviceAccount().interests.isEmpty());
        View tile = clickText(root(main), "Psychology");
        assertEquals(View.VISIBLE, tile.findViewById(R.id.id_category_checked_item).getVisibility());
        // Philosophy is tapped twice so that it ends unchecked. clickText returns the tapped view,
        // whose checkmark is then read.
        clickText(root(main), "Philosophy");
        View off = clickText(root(main), "Philosophy");
        assertTrue(off.findViewById(R.id.id_category_checked_item).getVisibility() != View.VISIBLE);
        click(main.findViewById(R.id.id_category_grid_next));
        waitFor("the tailor step", () -> shown(main) instanceof DiscoverTailorFragment);
        View tailor = shown(main).getView();
        assertEquals("Welcome, Nora! Who are you?", text(tailor, R.id.top_title));
        RecyclerView roles = tailor.findViewById(R.id.recycler);
        List<String> shownRoles = new ArrayList<>();
        for (int i = 0; i < roles.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so each role is scrolled to and settled before it is read.
            roles.scrollToPosition(i);
            settle();
            View role = roles.findViewHolderForAdapterPosition(i).itemView;
            assertNotNull(((ImageView) role.findViewById(R.id.icon)).getDrawable());
            shownRoles.add(text(role, R.id.title));
        }
        assertEquals(Arrays.asList("Teacher", "Student", "Self-learner", "Coach", "Author", "Blogger"), shownRoles);
        roles.scrollToPosition(0);
        settle();
        assertEquals("Select one or more", text(tailor, R.id.select));
        // Roles are clicked in the order Student then Coach, which is the order expected in
        // tailor_experience further down.
        tailor(main, "Student", "Coach");
        waitFor("the feed", () -> shown(main) instanceof DiscoverFragment);

        Realm realm = Realm.getDefaultInstance();
        // Finishing the tailor step should mark the Realm user and store c-bias locally. c-bias is
        // expected as the collection brought by the psychology interest, with a matching learning
        // on the server and a toast naming it.
        assertTrue(realm.where(UserRealmObject.class).findFirst().isCategorySelected());
        assertNotNull(realm.where(CollectionRealm.class).equalTo("id", "c-bias").findFirst());
        realm.close();
        assertEquals(Collections.singleton("psychology"), deviceAccount().interests);
        assertNotNull(backend().getStore().learningOf(deviceAccount().id, "c-bias"));
        assertEquals("\"Thinking Traps\" was added to your library", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"student\",\"coach\"]", deviceAccount().data.get("tailor_experience").toString());

        // A later visit to Discover goes straight to the feed, not back to the category step.
        click(main.findViewById(R.id.home_button));
        click(main.findViewById(R.id.discover_button));
        assertTrue(shown(main) instanceof DiscoverFragment);
    }

    @Test
    public void nextTappedBeforeTheCategoriesArriveIsIgnored() {
        MainActivity main = startMain();
        // Both clicks run while this thread holds the backend object's monitor. Backend work that
        // synchronizes on that object must wait, so Next is tapped before the categories can be
        // shown. After the block they load as usual.
        synchronized (backend()) {
            click(main.findViewById(R.id.discover_button));
            click(main.findViewById(R.id.id_category_grid_next));
        }
        assertTrue(shown(main) instanceof DiscoverCategoryFragment);
        waitFor("the categories", () -> texts(root(main)).contains("Psychology"));
    }

    @Test
    public void interestsWithNoCollectionToAddStillOpenTheFeed() {
        // Removing c-bias before start leaves the psychology interest with no collection to add.
        // String.valueOf turns a missing toast text into "null", so contains cannot fail on null.
        backend().getStore().topics.remove("c-bias");
        MainActivity main = startMain();
        openFeed(main);
        assertTrue(deviceAccount().interests.contains("psychology"));
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("added to your library"));
    }

    @Test
    public void feedShowsItsSectionsAndACardGetsThenStudiesItsCollection() {
        MainActivity main = startMain();
        RecyclerView feed = openFeed(main);
        Realm realm = Realm.getDefaultInstance();
        // The feed is stored in Realm as a single DiscoverModel holding two features.
        assertEquals(1, realm.where(DiscoverModel.class).count());
        assertEquals(2, realm.where(DiscoverModel.class).findFirst().getFeatures().size());
        // each section in its own row: the features, the language choice, a collection without category, the
        // category carousel, the two horizontal lists, the popular thoughts, the tags and the language category
        row(feed, R.id.tv_discover_feature_big_title, "Featured", "Deep Focus Habits");
        row(feed, R.id.all_language_screen, "Choose your content language", "Deutsch");
        row(feed, R.id.collection_name, "Small Sayings");
        row(feed, R.id.category_recycler, "Psychology");
        row(feed, R.id.id_horizontal_item_recycler, "Recently added", "Small Sayings");
        row(feed, R.id.id_horizontal_item_recycler, "Most popular", "Stoic Mornings");
        row(feed, R.id.id_horizontal_item_recycler, "Most popular thoughts",
                "It is not the event that troubles us but the story we tell about it.");
        row(feed, R.id.tag_builder, "stoicism");
        row(feed, R.id.first_language, "English", "Deutsch");
        row(feed, R.id.collection_name, "German Everyday Phrases");

        // The same card view is used for both clicks. Its button reads Get until the subscription
        // lands, then Study. The second click starts MemorizeActivity, which Robolectric records,
        // with the collection id as Constant.ID.
        View card = row(feed, R.id.collection_name, "Sleep Better Tonight");
        TextView get = card.findViewById(R.id.add_button);
        assertEquals("Get", get.getText().toString());
        click(get);
        waitFor("the subscription", () -> "Study".equals(get.getText().toString()));
        assertNotNull(backend().getStore().learningOf(deviceAccount().id, "c-sleep"));
        assertNotNull(realm.where(CollectionRealm.class).equalTo("id", "c-sleep").findFirst());
        realm.close();
        click(get);
        Intent memorize = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemorizeActivity.class.getName(), memorize.getComponent().getClassName());
        assertEquals("c-sleep", memorize.getStringExtra(Constant.ID));

        // The author name on the card opens ProfileFragment, which then shows the author's name
        // once loaded.
        click(card.findViewById(R.id.author_name));
        assertTrue(shown(main) instanceof ProfileFragment);
        waitFor("the author's profile", () -> texts(root(main)).contains("Chiara Lund"));
    }

    @Test
    public void aCategoryIsFollowedFromTheFeedAndUnfollowedFromItsPopup() {
        MainActivity main = startMain();
        RecyclerView feed = openFeed(main);
        // The Productivity header is matched by its follow button. Psychology, already an
        // interest, is matched by its menu button instead.
        View header = row(feed, R.id.follow, "Productivity");
        TextView follow = header.findViewById(R.id.follow);
        click(follow);
        waitFor("the follow", () -> "Following".equals(follow.getText().toString()));
        assertTrue(deviceAccount().interests.contains("productivity"));

        click(row(feed, R.id.menu, "Psychology").findViewById(R.id.menu));
        clickText(dialog(), "Unsubscribe");
        waitFor("the unfollow", () -> !deviceAccount().interests.contains("psychology"));
        // After the unfollow reloads the feed, the Psychology header must show its follow button
        // again.
        waitFor("the reloaded feed", () -> row(feed, R.id.follow, "Psychology")
                .findViewById(R.id.follow).getVisibility() == View.VISIBLE);
    }

    @Test
    public void categoryPopularAndTagListsOpenAndBackReturnsToTheFeed() {
        MainActivity main = startMain();
        RecyclerView feed = openFeed(main);
        // Clicking the header row itself, not its menu, opens that category's
        // DiscoverListFragment.
        click(row(feed, R.id.menu, "Psychology"));
        assertList(main, "Thinking Traps");
        click(main.findViewById(R.id.back_arrow));
        assertTrue(shown(main) instanceof DiscoverFragment);

        RecyclerView popular = row(feed, R.id.id_horizontal_item_recycler, "Most popular")
                .findViewById(R.id.id_horizontal_item_recycler);
        // "See more" is the last item of the horizontal list, so the list is scrolled to its end
        // before it can be found.
        popular.scrollToPosition(popular.getAdapter().getItemCount() - 1);
        settle();
        clickText(popular, "See more");
        assertList(main, "Stoic Mornings");
        assertEquals("Most popular", ((TextView) main.findViewById(R.id.title)).getText().toString());
        main.onBackPressed();
        settle();

        clickText(row(feed, R.id.tag_builder, "stoicism"), "stoicism");
        assertList(main, "Stoic Mornings");
        assertEquals("stoicism", ((TextView) main.findViewById(R.id.title)).getText().toString());
        main.onBackPressed();
        settle();
        assertTrue(shown(main) instanceof DiscoverFragment);
        click(main.findViewById(R.id.search_button));
        assertTrue(shown(main) instanceof SearchFragment);
    }

    @Test
    public void languagePopupSetsThePairAndReloadsTheFeedAndAllLanguagesSetsTheContentLanguages() {
        MainActivity main = startMain();
        RecyclerView feed = openFeed(main);
        click(row(feed, R.id.first_language, "Deutsch"));
        // The picker's maximum grows above zero only once the language list has arrived.
        waitFor("the languages", () -> ((NumberPicker) dialog().findViewById(R.id.language_picker)).getMaxValue() > 0);
        NumberPicker first = dialog().findViewById(R.id.language_picker);
        NumberPicker second = dialog().findViewById(R.id.children_picker);
        assertEquals("English", first.getDisplayedValues()[first.getValue()]);
        // Moving the first picker to index 1 is expected to store "de" as the first language. The
        // second picker's list then starts with English, and its index 1 is expected to store
        // "fr".
        scrollPicker(first, 1);
        assertEquals("English", second.getDisplayedValues()[0]);
        scrollPicker(second, 1);
        clickText(dialog(), "Done");

        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = realm.where(UserRealmObject.class).findFirst();
        assertEquals("de", user.getFirstLanguage());
        assertEquals("fr", user.getSecondLanguage());
        realm.close();
        // With the pair changed, the feed's "Languages" section is expected to disappear after the
        // reload.
        waitFor("the feed without the English-German course", () -> !allTexts(main, feed).contains("Languages"));

        clickText(row(feed, R.id.all_language_screen, "All languages"), "All languages");
        AllLanguageActivity languages = follow(AllLanguageActivity.class);
        // The row is matched by its ok view and the text. Clicking Français picks it, and
        // ivSavePush saves and finishes the activity. The choice must reach both the Realm user's
        // current languages and the server's accepted_languages.
        clickText(row(languages.findViewById(R.id.recycler), R.id.ok, "Français"), "Français");
        click(languages.findViewById(R.id.ivSavePush));
        assertTrue(languages.isFinishing());
        realm = Realm.getDefaultInstance();
        assertTrue(realm.where(UserRealmObject.class).findFirst().getCurrentLanguage().contains(new RealmString("fr")));
        realm.close();
        waitFor("the languages on the server", () -> deviceAccount().data.get("accepted_languages").toString().contains("\"fr\""));
    }

    /** First Discover: one interest and one experience chosen, then the feed. */
    private RecyclerView openFeed(MainActivity main) {
        click(main.findViewById(R.id.discover_button));
        waitFor("the categories", () -> texts(root(main)).contains("Psychology"));
        clickText(root(main), "Psychology");
        click(main.findViewById(R.id.id_category_grid_next));
        waitFor("the tailor step", () -> shown(main) instanceof DiscoverTailorFragment);
        tailor(main, "Self-learner");
        // The wait also requires feed items, so row() has rows to scan when the caller starts.
        waitFor("the feed", () -> shown(main) instanceof DiscoverFragment
                && ((RecyclerView) main.findViewById(R.id.discover_recycler)).getAdapter().getItemCount() > 0);
        return main.findViewById(R.id.discover_recycler);
    }

    /** Picks the experiences on the tailor step and continues. */
    private void tailor(MainActivity main, String... roles) {
        View tailor = shown(main).getView();
        // Roles are searched only inside the tailor list, so a role name shown elsewhere on screen
        // cannot be clicked instead.
        for (String role : roles) clickText(tailor.findViewById(R.id.recycler), role);
        // Once a role is chosen, the select button's label is expected to change from "Select one
        // or more" to "Continue".
        assertEquals("Continue", text(tailor, R.id.select));
        click(tailor.findViewById(R.id.select));
    }

    private void assertList(MainActivity main, String collection) {
        assertTrue(shown(main) instanceof DiscoverListFragment);
        waitFor(collection + " in the list", () -> texts(root(main)).contains(collection));
    }

    /** Turns the picker as a scroll does: the value changes and its listener hears of it. */
    private void scrollPicker(NumberPicker picker, int value) {
        // Calls NumberPicker's private setValueInternal with notifyChange set to true, so the
        // value-change listener runs. The public setValue does not notify it.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        settle();
    }

    /** The server's account of the user stored on the device. */
    private BackendStore.Account deviceAccount() {
        // Reads the device user's id from Realm and looks it up in the accounts map. The result is
        // null if no account has that id.
        Realm realm = Realm.getDefaultInstance();
        String id = realm.where(UserRealmObject.class).findFirst().getId();
        realm.close();
        return backend().getStore().accounts.get(id);
    }

    private static View root(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    private static View dialog() {
        // Uses the decor view of the latest dialog so that text searches cover the whole dialog
        // window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the view showing the text, or the nearest parent that takes clicks; returns what was clicked. */
    private View clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
        return v;
    }

    /** Scrolls the list to the row holding a view with the id and all the texts; returns that row. */
    private View row(RecyclerView list, int id, String... texts) {
        // Each position is scrolled to in turn, but every laid-out child is checked, not just the
        // one at i. The id tells apart rows with the same text: row(feed, R.id.collection_name,
        // "Small Sayings") skips the horizontal list that also shows that title. An AssertionError
        // follows a full pass with no match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            later(50); // the screens post the tag rows 20 ms later
            for (int c = 0; c < list.getChildCount(); c++) {
                View child = list.getChildAt(c);
                if (child.findViewById(id) != null && Arrays.stream(texts).allMatch(t -> find(child, t) != null)) return child;
            }
        }
        throw new AssertionError("no row shows " + Arrays.toString(texts));
    }

    /** The texts of every row of the list, scrolled through from the top. */
    private Set<String> allTexts(View root, RecyclerView list) {
        // A LinkedHashSet drops repeated texts and keeps first-seen order. The list is scrolled
        // back to the top at the end, so later row scans start from there.
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            later(50);
            out.addAll(texts(root));
        }
        list.scrollToPosition(0);
        later(50);
        return out;
    }

    /**
     * Overload that uses the activity's decor view as the root.
     */
    private Set<String> allTexts(MainActivity main, RecyclerView list) {
        return allTexts(root(main), list);
    }
}
