/*
 * Robolectric tests for the library screen of MainActivity: tab counts and lists, reloads after
 * server-side changes, empty-state buttons, reordering active collections, the web-clipper mail
 * and the inbox thought menu. State is set up in two ways: through the app's own interactors,
 * which save to Realm and the server, and by writing topics and learnings straight into the
 * backend store. A reload is then forced by going home and back to the library. The helpers read
 * tab and row titles from laid-out views, and compare Realm sort positions with those sent to the
 * server, so that a new order is checked both on the device and upstream.
 */
package com.solrorio.mindzip.app.ui.library;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThought;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.collection.popup.CollectionPopup;
import com.solrorio.mindzip.app.ui.create.CreateActivity;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.create.popup.move_popup.MovePopup;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryFragment;
import com.solrorio.mindzip.app.ui.library.popup.DeleteThoughBottomPopup;
import com.solrorio.mindzip.app.ui.library.tabs.LibraryFragment;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;
import com.solrorio.mindzip.backend.BackendStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.ToIntFunction;

import io.realm.Realm;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library jobs, from the main screen that the stored device user reaches. */
public class LibraryJobsTest extends AppTestCase {

    @Test
    public void tabsCountAndListTheStoredCollectionsAndReloadWhatChangedOnTheServer() {
        MainActivity main = startMain();
        // One subscription, one own collection and two inbox thoughts. Reading notes counts under
        // both Active and Drafts, so Active shows 2 and Drafts 1.
        subscribe("c-focus");
        ownCollection("Reading notes");
        inboxThoughts("Call the bank", "Buy stamps");

        MainLibraryFragment library = openLibrary(main);
        assertEquals(asList("2 Active", "1 Drafts", "0 Published", "2 Inbox", "0 Web clipper", "0 Completed"),
                tabTitles(library));
        // The own collection is listed before the subscribed one.
        assertEquals(asList("Reading notes", "Deep Focus Habits"), rowTitles(tab(library, 0)));
        assertEquals(asList("Call the bank", "Buy stamps"), rowTitles(tab(library, 3)));

        // changed on the server since the last fetch: a draft written elsewhere weeks ago, the web
        // clipper's inbox, a collection finished on another device
        onServer("Old draft", null, 40);
        // A web-clipper topic holding one thought. The learning marked finished should appear only
        // under Completed.
        onServer("Web inbox", Constant.WEB_INBOX, 0, "A page worth reading");
        subscribedOnServer("c-stoic", "finished");
        // Home and then library again triggers the fetch of changes. The Completed count is the
        // value awaited before anything else is checked.
        click(main.findViewById(R.id.home_button));
        click(main.findViewById(R.id.library_button));
        waitFor("the reload", () -> tabTitles(library).get(5).equals("1 Completed"));
        // Old draft adds one to both Active (2 to 3) and Drafts (1 to 2). Web inbox fills Web
        // clipper, and Stoic Mornings fills Completed only.
        assertEquals(asList("3 Active", "2 Drafts", "0 Published", "2 Inbox", "1 Web clipper", "1 Completed"),
                tabTitles(library));
        // newest first, though the two lie weeks apart
        assertEquals(asList("Reading notes", "Old draft"), rowTitles(tab(library, 1)));
        assertEquals(asList("A page worth reading"), rowTitles(tab(library, 4)));
        assertEquals(asList("Stoic Mornings"), rowTitles(tab(library, 5)));
        // The Realm learning status follows the server's "finished".
        assertEquals(Constant.FINISHED, stored("c-stoic").getLearningStatus());
    }

    @Test
    public void aTranslationOfAnOwnCollectionIsNotListedAsADraftOfItsOwn() {
        MainActivity main = startMain();
        String master = ownCollection("Reading notes");
        MainLibraryFragment library = openLibrary(main);

        // a translation of it, written on another device
        onServer("Notes de lecture", null, 0);
        // onServer returns nothing, so the new topic is found again by its name.
        BackendStore.Topic translation = backend().getStore().topics.values().stream()
                .filter(t -> "Notes de lecture".equals(t.data.get("name").getAsString())).findFirst().get();
        // parent_id links the topic to the own collection, making it a translation of it.
        translation.data.addProperty("parent_id", master);
        click(main.findViewById(R.id.home_button));
        click(main.findViewById(R.id.library_button));
        // Waits until the translation is stored in Realm, then checks that Drafts still lists only
        // the original.
        waitFor("the reload", () -> stored(translation.id) != null);
        assertEquals(asList("Reading notes"), rowTitles(tab(library, 1)));
    }

    @Test
    public void emptyTabsLeadToDraftsCreateAndDiscover() {
        MainActivity main = startMain();
        MainLibraryFragment library = openLibrary(main);

        LibraryFragment completed = tab(library, 5);
        assertEquals("You have no completed collections yet", text(completed, R.id.holder_text));
        assertEquals(View.GONE, completed.getView().findViewById(R.id.holder_button).getVisibility());
        LibraryFragment published = tab(library, 2);
        assertEquals("Publish your own collection from your drafts", text(published, R.id.holder_text));
        click(published.getView().findViewById(R.id.holder_button));
        // Published's empty-state button is expected to switch the pager to Drafts (index 1).
        assertEquals(1, ((ViewPager) library.getView().findViewById(R.id.pager)).getCurrentItem());

        LibraryFragment inbox = tab(library, 3);
        assertEquals("Create your own thoughts and save them into your inbox", text(inbox, R.id.holder_text));
        click(inbox.getView().findViewById(R.id.holder_button));
        // Inbox's button starts the create screen. Drafts labels its button "Create".
        follow(CreateActivity.class);
        LibraryFragment drafts = tab(library, 1);
        assertEquals("Create your own collection.\nStart with your first thought", text(drafts, R.id.holder_text));
        assertEquals("Create", text(drafts, R.id.holder_button));

        LibraryFragment active = tab(library, 0);
        assertEquals("Get collections from Discover to start learning", text(active, R.id.holder_text));
        click(active.getView().findViewById(R.id.holder_button));
        // Active's button puts the Discover category step into the main container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DiscoverCategoryFragment);
    }

    @Test
    public void draggingAnActiveCollectionKeepsTheNewOrder() {
        MainActivity main = startMain();
        subscribe("c-focus");
        subscribe("c-stoic");
        subscribe("c-sleep");
        MainLibraryFragment library = openLibrary(main);
        List<String> before = rowTitles(tab(library, 0));
        RecyclerView active = tab(library, 0).getView().findViewById(R.id.recycler);

        // Drags the first row just past the second, so the first two swap and the third stays.
        drag(active, 0, 1);
        List<String> after = asList(before.get(1), before.get(0), before.get(2));
        assertEquals(after, rowTitles(tab(library, 0)));
        keptAfterReload(main, library, after);
    }

    @Test
    public void movingAnActiveCollectionToTheTopKeepsItFirst() {
        MainActivity main = startMain();
        subscribe("c-focus");
        subscribe("c-stoic");
        subscribe("c-sleep");
        MainLibraryFragment library = openLibrary(main);
        LibraryFragment page = tab(library, 0);
        List<String> before = rowTitles(page);

        // The third row's popup button opens CollectionPopup. "Move to top" should put that
        // collection first and leave the other two in their order.
        click(listRow(page, before.get(2)).findViewById(R.id.show_down_popup));
        click(listRow(popup(main, CollectionPopup.class).getDialog().findViewById(R.id.recycler), "Move to top"));
        later(200); // the popup closes and the library reloads once the order is recalculated, 200 ms later
        List<String> after = asList(before.get(2), before.get(0), before.get(1));
        waitFor("the list reordered", () -> after.equals(rowTitles(page)));
        keptAfterReload(main, library, after);
    }

    @Test
    public void theEmptyWebInboxMailsTheClipperLink() {
        MainActivity main = startMain();
        LibraryFragment web = tab(openLibrary(main), 4);
        // The empty web tab shows the clipper frame with an e-mail field.
        assertEquals(View.VISIBLE, web.getView().findViewById(R.id.web_frame).getVisibility());

        // An empty address and a malformed one each raise their own toast. The outbox stays empty
        // until a valid address is given.
        click(web.getView().findViewById(R.id.web_button));
        assertEquals("Please enter your e-mail", ShadowToast.getTextOfLatestToast());
        type(web.getView().findViewById(R.id.edit_link), "me at example");
        click(web.getView().findViewById(R.id.web_button));
        assertEquals("This e-mail address is not valid", ShadowToast.getTextOfLatestToast());
        assertTrue(backend().getStore().outbox.isEmpty());

        type(web.getView().findViewById(R.id.edit_link), "me@example.org");
        click(web.getView().findViewById(R.id.web_button));
        waitFor("the confirmation", () -> "The link was sent to your e-mail".equals(ShadowToast.getTextOfLatestToast()));
        // The single mail in the outbox carries the address, the web_clipper kind and the user's
        // id.
        JsonObject mail = backend().getStore().outbox.get(0);
        assertEquals("me@example.org", mail.get("to").getAsString());
        assertEquals("web_clipper", mail.get("kind").getAsString());
        assertEquals(me().id, mail.get("user_id").getAsString());
    }

    @Test
    public void anInboxThoughtOpensForEditingAndItsMenuMovesOrDeletesIt() {
        MainActivity main = startMain();
        inboxThoughts("Call the bank", "Buy stamps");
        // The inbox collection's id is read from the repository by its type. It is used to check
        // the server topic after the delete.
        String inboxId = new CreateInteractor().getRepository().get(new CollectionByTypeSpecification(Constant.MY_INBOX)).getId();
        MainLibraryFragment library = openLibrary(main);
        LibraryFragment inbox = tab(library, 3);

        click(listRow(inbox, "Call the bank"));
        CreateActivity edit = follow(CreateActivity.class);
        assertEquals("Call the bank", ((TextView) edit.findViewById(R.id.thought_body)).getText().toString());
        // The edit screen is closed once the body has been checked.
        edit.finish();

        click(listRow(inbox, "Buy stamps").findViewById(R.id.button_settings));
        DeleteThoughBottomPopup menu = popup(main, DeleteThoughBottomPopup.class);
        assertEquals(asList("Move thoughts", "Delete"), visibleTextViews(menu.getDialog().findViewById(R.id.recycler)));
        click(listRow(menu.getDialog().findViewById(R.id.recycler), "Move thoughts"));
        // Move opens MovePopup, which is dismissed without moving anything. Delete in the same
        // menu then removes the thought.
        popup(main, MovePopup.class).dismiss();
        click(listRow(menu.getDialog().findViewById(R.id.recycler), "Delete"));

        // The server's inbox must hold one thought, and Realm, the list and the tab count must
        // agree.
        waitFor("the thought deleted", () -> backend().getStore().topics.get(inboxId).data.getAsJsonArray("thoughts").size() == 1);
        assertEquals("Call the bank", stored(inboxId).getThoughts().get(0).getName());
        assertEquals(1, stored(inboxId).getThoughts().size());
        assertEquals(asList("Call the bank"), rowTitles(inbox));
        assertEquals("1 Inbox", tabTitles(library).get(3));
    }

    // ---------------------------------------------------------------- helpers

    /** The order is stored and sent, and a reload of the library keeps it (the collections fetched again). */
    private void keptAfterReload(MainActivity main, MainLibraryFragment library, List<String> order) {
        // Both the Realm sort positions and the sort_position values sent to the server must rise
        // strictly along the expected order.
        waitFor("the order stored and sent", () -> ascending(order, name -> stored(idOf(name)).getSortPosition())
                && ascending(order, name -> sent(idOf(name))));

        // the reload fetches the three again (got since the last fetch) and one got on another device
        subscribedOnServer("c-bias", "current");
        click(main.findViewById(R.id.home_button));
        click(main.findViewById(R.id.library_button));
        RecyclerView active = tab(library, 0).getView().findViewById(R.id.recycler);
        waitFor("the reload", () -> active.getAdapter().getItemCount() == 4);
        assertEquals(order, rowTitles(tab(library, 0)));
    }

    private BackendStore.Account me() {
        // Picks the first backend account that has a deviceId set.
        return backend().getStore().accounts.values().stream().filter(a -> a.deviceId != null).findFirst().get();
    }

    /**
     * A collection of the user's own that reached the server just now from elsewhere (another device that
     * was offline since it last changed it days ago, the web clipper).
     */
    private void onServer(String name, String type, int daysAgo, String... thoughts) {
        BackendStore.Topic t = new BackendStore.Topic();
        t.id = UUID.randomUUID().toString();
        t.authorId = me().id;
        // createdAt and updatedAt are now, but the data's updated_at lies daysAgo days back. For
        // 40 days that is 40 × 86,400,000 = 3,456,000,000 ms. The 24L keeps the product in long,
        // as it is above the int maximum of 2,147,483,647.
        t.createdAt = t.updatedAt = System.currentTimeMillis();
        t.data.addProperty("name", name);
        t.data.addProperty("updated_at", CollectionUtils.convertTimeFromLocal(t.updatedAt - daysAgo * 24L * 3600 * 1000));
        if (type != null) t.data.addProperty("topic_type", type);
        JsonObject headline = new JsonObject();
        // One headline whose id is the topic id plus "-h". Every thought points at it through
        // headline_id.
        headline.addProperty("_id", t.id + "-h");
        headline.addProperty("name", name);
        JsonArray headlines = new JsonArray();
        headlines.add(headline);
        t.data.add("headlines", headlines);
        JsonArray list = new JsonArray();
        for (String body : thoughts) {
            JsonObject thought = new JsonObject();
            thought.addProperty("_id", UUID.randomUUID().toString());
            thought.addProperty("headline_id", t.id + "-h");
            thought.addProperty("name", body);
            list.add(thought);
        }
        t.data.add("thoughts", list);
        backend().getStore().topics.put(t.id, t);
    }

    /** A public collection that the user got (or studied) on another device. */
    private void subscribedOnServer(String topicId, String status) {
        // A learning for the user with the given status, no repetitions and updated_at set to now.
        BackendStore.Learning l = new BackendStore.Learning();
        l.id = UUID.randomUUID().toString();
        l.userId = me().id;
        l.topicId = topicId;
        l.data.addProperty("status", status);
        l.data.add("repetitions", new JsonArray());
        l.data.addProperty("updated_at", CollectionUtils.convertTimeFromLocal(System.currentTimeMillis()));
        backend().getStore().learnings.put(l.id, l);
    }

    /** Thoughts saved into the inbox as the create screen saves them. */
    private void inboxThoughts(String... bodies) {
        CreateInteractor create = new CreateInteractor();
        // The inbox collection is posted and settled first, so it can be read from the repository
        // below.
        create.postInbox();
        settle();
        CollectionRealm inbox = create.getRepository().get(new CollectionByTypeSpecification(Constant.MY_INBOX));
        List<TemporaryThought> list = new ArrayList<>();
        for (String body : bodies) {
            TemporaryThought thought = new TemporaryThought();
            thought.setBody(body);
            list.add(thought);
        }
        // The thoughts are saved into the inbox's first headline. The wait requires both the
        // server topic and the Realm copy to hold exactly bodies.length thoughts.
        create.saveThoughts(list, inbox, inbox.getHeadlines().get(0), false, id -> { });
        waitFor("the inbox saved", () -> backend().getStore().topics.containsKey(inbox.getId())
                && backend().getStore().topics.get(inbox.getId()).data.getAsJsonArray("thoughts").size() == bodies.length
                && stored(inbox.getId()).getThoughts().size() == bodies.length);
    }

    private MainLibraryFragment openLibrary(MainActivity main) {
        click(main.findViewById(R.id.library_button));
        // Opening the library must put MainLibraryFragment into the main container. The assert
        // message shows what is there instead.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof MainLibraryFragment);
        return (MainLibraryFragment) shown;
    }

    /** Gets a public collection of the seed as the app does (server first, then the store). */
    private void subscribe(String id) {
        // Errors are only printed. The wait that follows fails if the collection never reaches
        // Realm.
        new BaseInteractor().subscribeCollection(id).subscribe(c -> { }, Throwable::printStackTrace);
        waitFor(id + " in the store", () -> stored(id) != null);
    }

    private static List<String> tabTitles(MainLibraryFragment library) {
        TabLayout tabs = library.getView().findViewById(R.id.tab_layout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab's text is read from the title view of its custom view.
            out.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).getText().toString());
        }
        return out;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** Selects a library tab and returns its page. */
    private LibraryFragment tab(MainLibraryFragment library, int i) {
        ViewPager pager = library.getView().findViewById(R.id.pager);
        // The tab is selected and settled first, so its page fragment exists and has a view.
        pager.setCurrentItem(i);
        settle();
        for (Fragment f : library.getChildFragmentManager().getFragments()) {
            // Pages are matched by their "number" argument. The default of -1 stops a fragment
            // without that argument from matching tab 0.
            if (f instanceof LibraryFragment && f.getArguments().getInt("number", -1) == i) {
                // the active tab loads on a thread of its own
                waitFor("page " + i, () -> ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter() != null);
                return (LibraryFragment) f;
            }
        }
        throw new AssertionError("no page " + i);
    }

    /** The learning's position on the server, or none. */
    private int sent(String topicId) {
        BackendStore.Learning l = backend().getStore().learningOf(me().id, topicId);
        // Returns Integer.MAX_VALUE when there is no learning or it has no sort_position. Two
        // unsent names in a row then compare MAX_VALUE >= MAX_VALUE, and ascending fails.
        return l == null || !l.data.has("sort_position") ? Integer.MAX_VALUE : l.data.get("sort_position").getAsInt();
    }

    private static boolean ascending(List<String> names, ToIntFunction<String> position) {
        for (int i = 1; i < names.size(); i++) {
            // Strictly increasing only: equal neighbours fail. Lists of zero or one name pass.
            if (position.applyAsInt(names.get(i - 1)) >= position.applyAsInt(names.get(i))) return false;
        }
        return true;
    }

    private String idOf(String name) {
        Realm realm = Realm.getDefaultInstance();
        // Takes the first Realm collection with that exact name.
        String id = realm.where(CollectionRealm.class).equalTo("name", name).findFirst().getId();
        realm.close();
        return id;
    }

    /**
     * Long-presses a row's background (its long click starts the drag), moves the finger down past the
     * next row and lifts it. The dragged row must stay inside the list: at its edge the helper scrolls
     * on every frame, and under Robolectric each frame is due at once, so the looper would never idle.
     */
    private void drag(RecyclerView list, int from, int to) {
        View row = list.getChildAt(from);
        View target = list.getChildAt(to);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // endY puts the dragged row's centre 20 px past the target's centre. With 100 px rows from
        // the top, y = 50 and the target's bottom is 200, so endY = 170.
        float endY = target.getBottom() - row.getHeight() / 2f + 20;
        assertTrue("the drag stays inside the list", endY + row.getHeight() / 2f < list.getHeight());
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper is idled past the long-press timeout so the long press fires and the
        // drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 5; step++) {
            // Five equal steps: in the example above, 50 + 24 × step gives 74, 98, 122, 146 and
            // 170.
            float at = y + (endY - y) * step / 5;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, at, 0));
            settle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, endY, 0));
        settle();
    }

    private static List<String> rowTitles(LibraryFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Collection rows show focus_list_title, and thought rows show thought_body instead.
            // Only laid-out children are read.
            TextView title = list.getChildAt(i).findViewById(R.id.focus_list_title);
            if (title == null) title = list.getChildAt(i).findViewById(R.id.thought_body);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** The row of a list that shows the text. */
    private static View listRow(View list, String text) {
        // Takes a RecyclerView directly, or else finds the one with id recycler inside the given
        // view.
        RecyclerView recycler = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (visibleTextViews(recycler.getChildAt(i)).contains(text)) return recycler.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View listRow(Fragment page, String text) {
        return listRow(page.getView(), text);
    }

    private static <T extends Fragment> T popup(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the type among the activity's fragments.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Unlike texts(), looks inside hidden groups too: only each text view's own visibility counts. */
    private static List<String> visibleTextViews(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(visibleTextViews(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
