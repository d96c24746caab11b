/*
 * Robolectric tests that drive the home tab of MainActivity through its views and then check the
 * text on screen, the current user in Realm and the fake backend's store. Every test first calls
 * startWithCollections, which subscribes each seed collection, waits until Realm holds it, then
 * launches the splash and opens MainActivity into the shared main field. The lookup helpers page,
 * popup and shown all read fragments through main, so they only work after such a start.
 * studyOnTheMemorizeScreen pauses main, runs MemorizeActivity by hand, then resumes main before
 * the plan is checked again.
 */
package com.solrorio.mindzip.app.ui.study;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.collection.popup.CollectionPopup;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryFragment;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressFragment;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.StudyPlanFragment;
import com.solrorio.mindzip.app.ui.study.popup.GoalPopup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The home tab (study coach inside MainActivity): plan page, daily goal, study all, progress page.
 * The user's collections come from the server as the app gets them (subscribe, then CollectionBuilder
 * with the learning into the store).
 */
public class StudyCoachJobsTest extends AppTestCase {

    /**
     * Controller of the MainActivity under test; set by startWithCollections and reassigned after
     * a relaunch in the earlier-year test, so helpers always see the current instance.
     */
    private ActivityController<MainActivity> main;

    /**
     * The default goal is 5 minutes at five thoughts a minute, which gives the 25 checked below;
     * the streak view stays hidden because nothing was studied yet.
     */
    @Test
    public void planPageShowsTodaysGoalAndCollectionsFullScreenAndOpensThem() {
        startWithCollections("c-focus", "c-sleep");
        View plan = page(StudyPlanFragment.class);
        assertEquals("25", text(plan, R.id.thought_total_left_value_tv));
        assertEquals("2 collections 5 min", text(plan, R.id.progress_left_text));
        assertEquals(View.GONE, plan.findViewById(R.id.days_streak_value_tv).getVisibility());
        assertEquals("Study all", text(plan, R.id.study_all_button));

        click(plan.findViewById(R.id.expend_buton_ll));
        RecyclerView rows = popup("FULL_SCREEN_PLAN").getView().findViewById(R.id.collections_list);
        // Waiting for a non-empty title on the second row, not just two children, ensures the
        // adapter has bound both rows before their text is read.
        waitFor("the plan's rows", () -> rows.getChildCount() == 2 && text(rows.getChildAt(1), R.id.focus_list_title).length() > 0);
        assertEquals("Deep Focus Habits", text(rows.getChildAt(0), R.id.focus_list_title));
        assertEquals("5 thoughts today", text(rows.getChildAt(0), R.id.thoughts_today_tv));
        assertEquals("Sleep Better Tonight", text(rows.getChildAt(1), R.id.focus_list_title));
        assertEquals("4 thoughts today", text(rows.getChildAt(1), R.id.thoughts_today_tv));
        // Closing must remove the FULL_SCREEN_PLAN fragment, so the plan is opened a second time
        // below to test the row menu and the row tap.
        click(popup("FULL_SCREEN_PLAN").getView().findViewById(R.id.plan_close_fullscreen));
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("FULL_SCREEN_PLAN"));

        click(plan.findViewById(R.id.expend_buton_ll));
        RecyclerView again = popup("FULL_SCREEN_PLAN").getView().findViewById(R.id.collections_list);
        waitFor("the plan's rows", () -> again.getChildCount() == 2 && text(again.getChildAt(1), R.id.focus_list_title).length() > 0);
        click(again.getChildAt(1).findViewById(R.id.more_button));
        CollectionPopup menu = shown(CollectionPopup.class);
        // Dismissing and settling first leaves no CollectionPopup in the manager when the row is
        // tapped, so the container check below sees only the row's effect.
        menu.dismiss();
        settle();
        click(again.getChildAt(0));
        // One row tap both replaces the container with CollectionFragment and closes the
        // full-screen plan.
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof CollectionFragment);
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("FULL_SCREEN_PLAN"));
    }

    @Test
    public void fullScreenPlanStaysOneFullListWhenTheScreenTurns() {
        startWithCollections("c-focus", "c-sleep");
        click(page(StudyPlanFragment.class).findViewById(R.id.expend_buton_ll));
        // recreate runs the save-and-restore path of a screen turn; the restored popup must hold
        // exactly one child plan fragment, not a second one added on restore.
        main.recreate();
        settle();
        List<Fragment> plans = popup("FULL_SCREEN_PLAN").getChildFragmentManager().getFragments();
        assertEquals(1, plans.size());
        View full = plans.get(0).getView();
        waitFor("the full plan", () -> full.findViewById(R.id.title_layout).getVisibility() == View.VISIBLE);
        // The expand arrow is hidden in full screen, since the plan is already expanded there.
        assertEquals(View.GONE, full.findViewById(R.id.expend_buton_iv).getVisibility());
    }

    /**
     * The goal counter starts at the default 5 minutes; three minutes times five thoughts a minute
     * gives the 15 checked in the popup, on the plan and on the server.
     */
    @Test
    public void goalPopupKeepsAtLeastOneMinuteStoresSendsAndRecomputesThePlan() {
        startWithCollections("c-focus");
        View plan = page(StudyPlanFragment.class);
        click(plan.findViewById(R.id.edit_button_iv));
        View goal = shown(GoalPopup.class).getView();
        assertEquals("5", text(goal, R.id.study_coach_counts));
        // Five clicks from 5 would reach 0; reading 1 afterwards shows the counter stops at its
        // lower bound.
        for (int i = 0; i < 5; i++) click(goal.findViewById(R.id.study_coach_minus_button));
        assertEquals("1", text(goal, R.id.study_coach_counts));
        click(goal.findViewById(R.id.study_coach_plus_button));
        click(goal.findViewById(R.id.study_coach_plus_button));
        assertEquals("15 thoughts", text(goal, R.id.study_coach_thoughts_count));

        click(goal.findViewById(R.id.study_coach_settings_apply));
        waitFor("the recomputed plan", () -> text(plan, R.id.thought_total_left_value_tv).equals("15"));
        assertEquals("1 collection 3 min", text(plan, R.id.progress_left_text));
        // The user id is copied out before realm.close because a Realm object can no longer be
        // read once its instance is closed.
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        assertEquals(3, user.getMinutes());
        String userId = user.getId();
        realm.close();
        // The server stores the goal as a thought count (15), while Realm keeps it in minutes (3).
        waitFor("the goal on the server", () -> backend().getStore().accounts.get(userId).data.has("global_thoughts_goal")
                && backend().getStore().accounts.get(userId).data.get("global_thoughts_goal").getAsInt() == 15);
    }

    @Test
    public void studyAllOpensTheMemorizeScreenWithTodaysThoughts() {
        startWithCollections("c-focus");
        click(page(StudyPlanFragment.class).findViewById(R.id.study_all_button));
        MemorizeActivity memorize = open(MemorizeActivity.class).get();
        assertEquals("Deep Focus Habits", text(memorize.findViewById(android.R.id.content), R.id.title));
        // Five thoughts at five a minute is shown as one minute.
        assertEquals("5 remaining, 1 min", text(memorize.findViewById(android.R.id.content), R.id.thought_count));
    }

    /**
     * With a one-minute goal the session holds the goal's 5 thoughts even though five collections
     * are planned.
     */
    @Test
    public void aOneMinuteGoalOverFiveCollectionsPlansFiveThoughts() {
        startWithCollections("c-focus", "c-sleep", "c-stoic", "c-bias", "c-german");
        View plan = page(StudyPlanFragment.class);
        setOneMinuteGoal(plan);

        click(plan.findViewById(R.id.study_all_button));
        MemorizeActivity memorize = open(MemorizeActivity.class).get();
        assertEquals("5 remaining, 1 min", text(memorize.findViewById(android.R.id.content), R.id.thought_count));
    }

    @Test
    public void studyAllWithNothingToStudyOpensDiscover() {
        // No ids means no subscriptions, so the plan is empty and the button switches to its
        // Discover label and action.
        startWithCollections();
        View plan = page(StudyPlanFragment.class);
        assertEquals("Discover collections", text(plan, R.id.study_all_button));
        click(plan.findViewById(R.id.study_all_button));
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof DiscoverCategoryFragment);
    }

    @Test
    public void progressPageShowsTodayTheWeekAndTheFullScreenPeriods() {
        startWithCollections("c-focus");
        // Studying 2 of the 25 planned thoughts leaves the 23 checked on the progress page.
        studyOnTheMemorizeScreen(2);

        ((TabLayout) main.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        View progress = page(ProgressFragment.class);
        waitFor("the week's report", () -> progress.findViewById(R.id.last_week_progress_ll).getVisibility() == View.VISIBLE);
        assertEquals("23", text(progress, R.id.thought_total_left_value_tv));
        assertEquals("2", barCount(progress.findViewById(R.id.progress_bar)));
        assertEquals("1 collection", text(progress, R.id.progress_left_thoughts));
        assertEquals("4 min", text(progress, R.id.progress_left_minutes));
        assertEquals("Last 7 days 2 thoughts 1 min", text(progress, R.id.last_week_info_tv));
        // Bar 6 is the row carrying today's 2 thoughts; bar 5 shows "None" because nothing was
        // studied on that day.
        assertEquals("2", barCount(progress.findViewById(R.id.test_daily_progress_bar_6)));
        assertEquals("None", barCount(progress.findViewById(R.id.test_daily_progress_bar_5)));

        click(progress.findViewById(R.id.expend_buton_ll));
        View full = popup("FULL_SCREEN_PROGRESS").getView();
        ViewPager periods = full.findViewById(R.id.pager);
        // Four period pages; only the first, Today, and the last, Total, are checked here.
        assertEquals(4, periods.getAdapter().getCount());
        assertEquals("Today", tabTitle(full, 0));
        assertEquals("Total", tabTitle(full, 3));
        RecyclerView today = periodList(periods, 0);
        waitFor("today's collections", () -> titles(today).contains("Deep Focus Habits"));
        assertEquals("Today", text(today.getChildAt(0), R.id.period_name_tv));
        assertEquals("2 thoughts", text(today.getChildAt(0), R.id.thoughts_count_tv));
        ((TabLayout) full.findViewById(R.id.tab_layout)).getTabAt(3).select();
        settle();
        RecyclerView total = periodList(periods, 3);
        waitFor("all time's collections", () -> titles(total).contains("Deep Focus Habits"));
        // Each period list starts with a header row naming the period, which is why titles skips
        // position 0.
        assertEquals("All time", text(total.getChildAt(0), R.id.period_name_tv));
        click(full.findViewById(R.id.plan_close_fullscreen));
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("FULL_SCREEN_PROGRESS"));
    }

    /**
     * A one-minute goal makes 5 studied thoughts enough to reach it, which starts a streak of 1
     * with both streak dates set to today.
     */
    @Test
    public void reachingTheDailyGoalStartsTheStreakInTheStoreAndOnTheServer() {
        startWithCollections("c-focus");
        View plan = page(StudyPlanFragment.class);
        setOneMinuteGoal(plan);

        studyOnTheMemorizeScreen(5);
        assertEquals("Good job!", text(plan, R.id.thought_total_left_value_tv));
        assertEquals("Goal reached for today", text(plan, R.id.progress_left_text));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.done_iv).getVisibility());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.days_streak_value_tv).getVisibility());
        assertEquals("1", text(plan, R.id.days_streak_value_tv));
        assertEquals("day streak", text(plan, R.id.days_streak_hint_tv));
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        assertTrue(Utils.isToday(user.getStartStreakDate()) && Utils.isToday(user.getLastStreakDate()));
        String userId = user.getId();
        realm.close();
        waitFor("the streak on the server", () -> backend().getStore().accounts.get(userId).data.has("start_streak_date"));
    }

    @Test
    public void aPlanStoredOnThisDayOfAnEarlierYearIsMadeAnewToday() {
        startWithCollections("c-focus", "c-sleep");
        Realm realm = Realm.getDefaultInstance();
        // The plan is marked fully learned and dated four years back; if the stored date were
        // matched without its year, the plan would read as today's and stay done instead of
        // showing 25 again.
        realm.executeTransaction(r -> {
            StudyCoachDto plan = r.where(StudyCoachDto.class).findFirst();
            Calendar earlier = Calendar.getInstance();
            earlier.add(Calendar.YEAR, -4);
            plan.setLastUpdate(earlier.getTimeInMillis());
            plan.setLearned(plan.getGoal());
        });
        realm.close();
        launch(SplashActivity.class);
        main = open(MainActivity.class);
        waitFor("today's plan", () -> text(page(StudyPlanFragment.class), R.id.thought_total_left_value_tv).equals("25"));
    }

    // ---------------------------------------------------------------- helpers

    /** A device user who got these seed collections from the server, then a later start to the home tab. */
    private void startWithCollections(String... ids) {
        // Seed collections come from the server through the same subscribe call the app uses;
        // errors are only printed, so a failed subscribe shows up as a waitFor that never
        // succeeds.
        withoutTutorial();
        startAsDeviceUser();
        for (String id : ids) {
            new BaseInteractor().subscribeCollection(id).subscribe(c -> { }, Throwable::printStackTrace);
            // Subscribing is asynchronous, so the test waits until the collection is in Realm,
            // opening and closing an instance on each check.
            waitFor("collection " + id + " in the store", () -> {
                Realm realm = Realm.getDefaultInstance();
                boolean stored = realm.where(CollectionRealm.class).equalTo(Constant.ID, id).findFirst() != null;
                realm.close();
                return stored;
            });
        }
        launch(SplashActivity.class);
        main = open(MainActivity.class);
        // The plan counts as ready once the study-all button has any label, either "Study all" or
        // "Discover collections".
        waitFor("the plan", () -> text(page(StudyPlanFragment.class), R.id.study_all_button).length() > 0);
    }

    /** The goal popup down to its least, one minute, and the plan recomputed to five thoughts. */
    private void setOneMinuteGoal(View plan) {
        click(plan.findViewById(R.id.edit_button_iv));
        View goal = shown(GoalPopup.class).getView();
        // Four clicks from the default of 5 reach 1 minute; this assumes the goal is still at its
        // default when called.
        for (int i = 0; i < 4; i++) click(goal.findViewById(R.id.study_coach_minus_button));
        click(goal.findViewById(R.id.study_coach_settings_apply));
        waitFor("a goal of five thoughts", () -> text(plan, R.id.thought_total_left_value_tv).equals("5"));
    }

    /** Study all, "Next" on that many cards (confirming the first time's explanation), back to the home tab. */
    private void studyOnTheMemorizeScreen(int thoughts) {
        click(page(StudyPlanFragment.class).findViewById(R.id.study_all_button));
        // main is paused by hand because Robolectric does not switch activities; MemorizeActivity
        // is then driven through its own controller.
        main.pause();
        ActivityController<MemorizeActivity> memorize = open(MemorizeActivity.class);
        View next = memorize.get().findViewById(R.id.next_button);
        click(next);
        // The first Next brings up an explanation dialog, and its positive button must be pressed
        // before the remaining cards respond.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The loop starts at 1 because the first Next was already clicked, so Next is clicked
        // exactly thoughts times in total.
        for (int i = 1; i < thoughts; i++) click(next);
        // studyEvents counts every study step in the test, so a second call in the same test would
        // need the running total.
        waitFor("the study steps on the server", () -> backend().getStore().studyEvents.size() == thoughts);
        // The memorize screen can finish by itself, as it does once the goal is reached, so back
        // is only pressed when it is still open.
        if (!memorize.get().isFinishing()) click(memorize.get().findViewById(R.id.back_arrow));
        memorize.pause().stop().destroy();
        main.resume();
        settle();
    }

    /**
     * Only child fragments the home pager has already created are found; a missing one fails with
     * the type's name.
     */
    private View page(Class<? extends Fragment> type) {
        Fragment home = main.get().getSupportFragmentManager().findFragmentByTag(Constant.HOME);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home tab");
    }

    private DialogFragment popup(String tag) {
        DialogFragment popup = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", popup);
        return popup;
    }

    /**
     * Returns the first top-level fragment of that type, so it relies on at most one such popup
     * being shown.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The list of the pager's page at that position (FragmentPagerAdapter's own tag for it). */
    private RecyclerView periodList(ViewPager periods, int position) {
        Fragment popup = popup("FULL_SCREEN_PROGRESS");
        // The page must already be created, otherwise no fragment carries this tag and tab is
        // null.
        Fragment tab = popup.getChildFragmentManager().findFragmentByTag("android:switcher:" + periods.getId() + ":" + position);
        return tab.getView().findViewById(R.id.collections_list);
    }

    /** The collection rows' titles, scrolling through the list below its header. */
    private List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Returns an empty list while the period's data has not arrived, so the waitFor callers
        // simply retry.
        if (list.getAdapter() == null) return titles; // the period's reply has not arrived yet
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            // RecyclerView only binds rows near the screen, so each position is scrolled into view
            // before its view holder is read.
            list.scrollToPosition(position);
            settle();
            titles.add(text(list.findViewHolderForAdapterPosition(position).itemView, R.id.collection_title_tv));
        }
        // Scrolling back to the top lets callers read the header through getChildAt(0) afterwards.
        list.scrollToPosition(0);
        settle();
        return titles;
    }

    private static String tabTitle(View full, int position) {
        TabLayout tabs = full.findViewById(R.id.tab_layout);
        // The title is read from the custom view set on each tab, not from the tab's own text.
        return text(tabs.getTabAt(position).getCustomView(), R.id.title);
    }

    /** The studied-thoughts count at the end of a DailyProgressBar row. */
    private static String barCount(View bar) {
        // The count is the last child of the bar row and reads "None" when that day has no studied
        // thoughts.
        ViewGroup row = (ViewGroup) bar;
        return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
    }
}
