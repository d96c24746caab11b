/*
 * Shows today's study plan: a list of collections, thoughts left against the goal, the daily
 * streak, total progress and a study-all button. onCreate shows a placeholder and asks the
 * presenter for the plan, and each StudyPlanDvo the presenter delivers through setData refills
 * every section. The fragment runs in two modes, chosen by the "fullScreen" argument. An embedded
 * card cuts the list to the rows that fit and offers an expand button. A full-screen variant lets
 * the list scroll and listens on EventBus for RemoveFullScreenPlanEvent. The full-screen popup is
 * opened and found again under the tag "FULL_SCREEN_PLAN".
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.TotalProgressBar;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters.StudyPlanAdapter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;
import com.solrorio.mindzip.app.ui.study.popup.GoalPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyPlanFragment extends BaseFragment implements SetDataView<StudyPlanDvo> {


    @BindView(R.id.thought_total_left_value_tv)         TextView thoughtsLeftTotal;
    @BindView(R.id.thought_total_left_hint_tv)          TextView thoughtsLeftHint;
    @BindView(R.id.days_streak_value_tv)                TextView streaksDayInARow;
    @BindView(R.id.days_streak_hint_tv)                 TextView dailyStreakHint;
    @BindView(R.id.progress_left_text)                  TextView progressLeftMessage;
    @BindView(R.id.expand_buton_text_tv)                TextView expandCollectionsText;
    @BindView(R.id.next_session_hint_tv)                TextView nextSessionHintTv;
    @BindView(R.id.collections_list)                    RecyclerView collectionsrecyclerView;
    @BindView(R.id.progress_bar)                        TotalProgressBar totalProgressBar;
    @BindView(R.id.done_iv)                             ImageView totalProgressDoneIcon;
    @BindView(R.id.expend_buton_iv)                     ImageView expandButton;
    @BindView(R.id.streaks_icon_iv)                     ImageView streaksIconFlame;
    @BindView(R.id.card_background)                     View cardBackground;
    @BindView(R.id.title_layout)                        ViewGroup title;
    @BindView(R.id.screen_root)                         ConstraintLayout screenRootContraint;
    @BindView(R.id.expend_buton_ll)                     LinearLayout expandButtonLl;
    @BindView(R.id.study_all_button)                    StudyAllButton studyAllButton;
    @BindView(R.id.plan_close_fullscreen)               View closeFullScreen;
    @BindView(R.id.placeholder)                         View emptyCollectionsListView;
    @BindView(R.id.days_streak_arrow)                   View streakTodayArrow;


    /**
     * Created on the first setData. Later calls reuse it through simpleUpdate so the RecyclerView
     * keeps its adapter.
     */
    private StudyPlanAdapter adapter;
    /**
     * Set from the arguments in onCreate. It decides layout, list truncation, scrolling, the
     * EventBus subscription and whether expand does anything.
     */
    private Boolean fullScreen = false;


    /**
     * Filled through StudyPlanFragment$$PresentersBinder, and already used in onCreate.
     */
    @InjectPresenter StudyPlanPresenter presenter;



    /**
     * Creates the embedded variant. With no arguments, onCreate reads fullScreen as false.
     */
    public static StudyPlanFragment newInstance() {
        StudyPlanFragment fragment = new StudyPlanFragment();
        return fragment;
    }

    public static StudyPlanFragment newInstance(Boolean isFullScreen) {
        StudyPlanFragment fragment = new StudyPlanFragment();
        // Kept in the arguments, so a child restored after a configuration change stays full-screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fullScreen", isFullScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_study_plan;
    }

    @Override
    protected void onCreate() {
        // Missing arguments mean embedded mode.
        fullScreen = getArguments() != null && getArguments().getBoolean("fullScreen");
        // The placeholder covers the plan until the first setData arrives.
        showEmptyView(true);

        // Passes a method reference rather than the router itself, so the button reads the router
        // each time it needs it.
        studyAllButton.setRouterProvider(this::getRouter);
        presenter.getStudyPlanModel();

        // Only full-screen instances subscribe, so the event reaches only them. onDestroy handles
        // both cases.
        if(fullScreen){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RemoveFullScreenPlanEvent event){
        if(fullScreen)
            removeFullScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.updateStudyPlanModel();
    }

    @Override
    public void onDestroy() {
        // Embedded instances never register, so this check avoids unregistering a subscriber that
        // EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Empty marker event. Posting it makes every registered full-screen instance dismiss the
     * tagged popup.
     */
    public static class RemoveFullScreenPlanEvent{}


    /**
     * All three ids get debounced listeners in StudyPlanFragment_ViewBinding that forward here.
     */
    @OnClick({R.id.expend_buton_ll, R.id.plan_close_fullscreen, R.id.edit_button_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_button_iv:
                new GoalPopup().show(getNavigator());
                break;

            case R.id.expend_buton_ll:
                showFullScreen();
                break;

            case R.id.plan_close_fullscreen:
                removeFullScreen();
                break;
        }
    }


    @Override
    public void setData(StudyPlanDvo dvo) {

        // Hidden while the sections are filled. The final showEmptyView call sets the real state
        // from the list size.
        showEmptyView(false);

        Utils.LOG_EVENT("COUNT", dvo.getCollectionDtoList().size());

        List<PlanCollectionDvo> collectionDtoList = dvo.getCollectionDtoList();
        boolean isPlanEmpty = collectionDtoList.size() < 1;
        // Visibility and constraints for the current mode are reapplied on every delivery, before
        // the list is filled.
        configureFullScreen();

        setCollections(collectionDtoList);
        setThoughtsLeft(dvo.getThoughtsTotalLeft(), dvo.getThoughtsTotalGoal());
        setStreak(dvo.getStreakCount(), dvo.isStreakAddedToday());

        int collectionsCountToStudy = dvo.getCollectionsLeftToStudy();
        int minutesLeftToStudy = dvo.getMinutesLeftToStudy();
        CharSequence collectionsLeftToStudyMessage;
        int color;


        // In the PLAN stage the message is built as HTML with bold numbers. For example, 3
        // collections and 12 minutes puts "<b>3</b>" in place of "%ld" in the plural format, then
        // appends " <b>12</b> " and the short minutes label. Any other stage shows the
        // goal-reached text in black instead.
        if (dvo.getStage() == StudyPlanDvo.Stage.PLAN) {
            int formatString = R.string.common_collections_format_other;
            // Only a count of exactly 1 takes the singular format. Zero uses the plural one.
            if (collectionsCountToStudy == 1) formatString = R.string.common_collections_format_one;

            String collections = Utils.getStringReplace(formatString, "%ld", "<b>" + String.valueOf(collectionsCountToStudy) + "</b>");
            String minutes = "<b>" + minutesLeftToStudy + "</b> " + getString(R.string.common_minutesShort);
            String resultString = collections + " " + minutes;
            collectionsLeftToStudyMessage = Html.fromHtml(resultString.toString());
            color = getResources().getColor(android.R.color.darker_gray);
        } else {
            collectionsLeftToStudyMessage = getString(R.string.study_goalReached);
            color = getResources().getColor(android.R.color.black);
        }

        progressLeftMessage.setText(collectionsLeftToStudyMessage);
        progressLeftMessage.setTextColor(color);
        setTotalProgress(dvo.getTotalProgress());

        // The button's state follows the same stage as the message above, together with the
        // stage's thought count.
        studyAllButton.setState(dvo.getStage(), dvo.getStageThoughtsCount());
        showEmptyView(isPlanEmpty);
    }

    /**
     * Shows the streak count, shows the "studied today" arrow only when today counted, and hides
     * every streak view at zero. Otherwise it picks the singular or plural hint and fades or tints
     * the flame by length. A negative count takes the visible branch but sets no hint text and
     * matches no alpha tier.
     */
    private void setStreak(int daysInARow, boolean studiedToday) {
        streaksDayInARow.setText(String.valueOf(daysInARow));
        if (studiedToday)
            streakTodayArrow.setVisibility(View.VISIBLE);
        else
            streakTodayArrow.setVisibility(View.GONE);

        if (daysInARow == 0) {
            streakTodayArrow.setVisibility(View.GONE);
            streaksDayInARow.setVisibility(View.GONE);
            streaksIconFlame.setVisibility(View.GONE);
            dailyStreakHint.setVisibility(View.GONE);
        } else {
            if (daysInARow == 1) {
                dailyStreakHint.setText(R.string.study_daysStreak_one);
            } else if (daysInARow > 1) {
                dailyStreakHint.setText(R.string.study_daysStreak_other);
            }
            streaksIconFlame.setImageResource(R.drawable.ic_streak_icon);
            // Clears any green tint left from an earlier streak of 10 or more. Only the top tier
            // below sets it again.
            streaksIconFlame.setColorFilter(null);
            streaksDayInARow.setVisibility(View.VISIBLE);
            streaksIconFlame.setVisibility(View.VISIBLE);
            dailyStreakHint.setVisibility(View.VISIBLE);
        }

        // Alpha tiers: 1–3 days give 0.3, 4–6 give 0.7, 7–9 give 1.0, and 10 or more give 1.0 plus
        // a green filter. For example, 5 days gives 0.7 with no tint.
        if (daysInARow > 0 && daysInARow < 4) {
            streaksIconFlame.setAlpha(0.3f);
        } else if (daysInARow > 3 && daysInARow < 7) {
            streaksIconFlame.setAlpha(0.7f);
        } else if (daysInARow > 6 && daysInARow < 10) {
            streaksIconFlame.setAlpha(1.0f);
        } else if (daysInARow > 9) {
            streaksIconFlame.setAlpha(1.0f);
            streaksIconFlame.setColorFilter(Color.GREEN);
        }
    }

    /**
     * A positive count shows the number and a hint with the goal put in place of "%@". Zero or
     * less shows the good-job text and hides the hint.
     */
    private void setThoughtsLeft(int thoughtsLeftTotal, int thoughtsTotalGoal) {
        if (thoughtsLeftTotal > 0) {
            // The goal counts as reached here when the thoughts left equal the goal, and that case
            // takes a different format string.
            boolean goalReached = thoughtsLeftTotal == thoughtsTotalGoal;
            this.thoughtsLeftTotal.setText(String.valueOf(thoughtsLeftTotal));
            int format = goalReached ? R.string.study_thoughtsLeft_other : R.string.study_thoughtsLeftFormat_other;
            String hint = getString(format);
            // replaceFirst takes a regex. When goalReached, the empty pattern matches at the start
            // and is replaced by nothing, so the string is unchanged. Otherwise the first "%@ " is
            // removed, and the next line fills any remaining "%@" with the goal.
            String s = hint.replaceFirst(goalReached ? "" : "%@ ", "");
            String s1 = s.replace("%@", String.valueOf(thoughtsTotalGoal));
            this.thoughtsLeftHint.setText(s1);
            this.thoughtsLeftHint.setVisibility(View.VISIBLE);
        } else {
            this.thoughtsLeftTotal.setText(R.string.discover_goodJob);
            this.thoughtsLeftHint.setVisibility(View.GONE);
        }
    }

    /**
     * In embedded mode the list is cut to the rows that fit, and the rest are offered through the
     * expand button. For example, a list 300dp tall fits 4 rows, so 6 collections leave 2 hidden:
     * "%d" becomes "2" and only the first 4 are shown. Full-screen mode passes the whole list.
     */
    private void setCollections(List<PlanCollectionDvo> collectionsList) {
        if (!fullScreen) {
            // each collection row takes about 75dp of the list height
            int visibleItemCount =  (int) (Utils.pxToDp(collectionsrecyclerView.getHeight()) / 75.0f);
            // Before layout the height is 0, which would show nothing. A non-empty list therefore
            // always keeps at least one row.
            if (visibleItemCount == 0 && collectionsList.size() > 0) visibleItemCount = 1;
            int hiddenItemsCount = collectionsList.size() - visibleItemCount;
            if (hiddenItemsCount > 0) {
                String stringReplace = Utils.getStringReplace(R.string.temp_show_more_collections_format, "%d", String.valueOf(hiddenItemsCount));
                expandCollectionsText.setText(stringReplace);
                this.expandButtonLl.setVisibility(View.VISIBLE);
                // subList returns a view of the dvo's list, and that view is handed to the
                // adapter.
                collectionsList = collectionsList.subList(0, visibleItemCount);
            } else{
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                this.expandButtonLl.setVisibility(View.INVISIBLE);
            }
        }
        if (this.adapter == null) {
            this.adapter = new StudyPlanAdapter(collectionsList, getNavigator());
            this.collectionsrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
                @Override
                public boolean canScrollVertically() {
                    // fullScreen is read on each scroll check, so the embedded card never scrolls
                    // and the full-screen list does.
                    return super.canScrollVertically() && fullScreen;
                }
            });
            this.collectionsrecyclerView.setAdapter(this.adapter);
        } else {
            this.adapter.simpleUpdate(collectionsList);
        }
    }

    /**
     * Full-screen mode hides the expand controls and card background, shows the title, and pins
     * the list's bottom to the root's bottom so it fills the screen. Embedded mode restores the
     * visibility only and leaves the constraints as they are.
     */
    private void configureFullScreen() {
        if (fullScreen) {
            expandButton.setVisibility(View.GONE);
            expandCollectionsText.setVisibility(View.GONE);
            cardBackground.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            ConstraintSet set = new ConstraintSet();
            set.clone(screenRootContraint);
            set.connect(R.id.collections_list, ConstraintSet.BOTTOM, R.id.screen_root, ConstraintSet.BOTTOM);
            set.applyTo(screenRootContraint);
        } else {
            expandButton.setVisibility(View.VISIBLE);
            expandCollectionsText.setVisibility(View.VISIBLE);
            cardBackground.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
        }
    }

    private void showEmptyView(boolean show) {
        if (show) {
            // A null outline provider gives the placeholder no outline, and so no elevation
            // shadow.
            this.emptyCollectionsListView.setOutlineProvider(null);
            this.emptyCollectionsListView.setVisibility(View.VISIBLE);
        } else {
            this.emptyCollectionsListView.setVisibility(View.GONE);
        }
    }

    private void setTotalProgress(int progressPercent) {
        this.totalProgressBar.setPercent(progressPercent);
        // Progress of 100 or more counts as done: the check icon appears and the hint switches to
        // the next session.
        if (progressPercent >= 100) {
            this.totalProgressDoneIcon.setVisibility(View.VISIBLE);
            this.nextSessionHintTv.setText(R.string.study_nextSession);
        } else {
            this.totalProgressDoneIcon.setVisibility(View.GONE);
            this.nextSessionHintTv.setText(R.string.study_todayStudyPlan);
        }
    }

    private void showFullScreen() {
        // A full-screen instance does not open another copy of itself.
        if (fullScreen) {
            return;
        }
        // The tag must match the lookup in removeFullScreen.
        new FullScreenStudyFragment().show(getRouter(), "FULL_SCREEN_PLAN");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses any open full-screen popup so it does not outlive this fragment.
        removeFullScreen();
    }

    /**
     * Looks the popup up by tag in the navigator's fragment manager, and does nothing if none is
     * found. The cast requires the tagged fragment to be a FullScreenPopup.
     */
    private void removeFullScreen() {
        FragmentManager fragmentManager = getRouter().getNavigator().getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("FULL_SCREEN_PLAN");
        if (fragment != null) {
            ((FullScreenPopup)fragment).dismiss();
        }
    }

}
