/*
 * Renders the study progress panel: today's remaining thoughts and goal, a bar with collections
 * and minutes left, seven daily bars for the last week, and a streak counter with a flame icon.
 * onCreate gives the study-all button a router supplier, attaches the presenter and subscribes it
 * to study changes. onResume asks the presenter for server progress each time the fragment
 * resumes. Each ProgressDvo that reaches setData is drawn on the main thread by setTodaysProgress,
 * setLast7Days and setStreak. setData also arms the expand row, which opens
 * FullScreenProgressFragment with this fragment's router.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.DailyProgressBar;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.DailyProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.ProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import java.util.ArrayList;
import java.util.List;

public class ProgressFragment extends BaseFragment
        implements SetDataView<ProgressDvo> {
    @InjectPresenter
    ProgressPresenter presenter;

    @BindView(R.id.thought_total_left_value_tv)
    TextView thoughtsLeftTextView;
    @BindView(R.id.thought_total_left_hint_tv)
    TextView thoughtsLeftHint;


    /**
     * setLast7Days fills the seven daily bars in list order: bar 0 gets entry 0 of
     * getLast7DaysProgress, and bar 6 gets entry 6.
     */
    @BindView(R.id.test_daily_progress_bar_0)
    DailyProgressBar testDailyProgressBar0;
    @BindView(R.id.test_daily_progress_bar_1)
    DailyProgressBar testDailyProgressBar1;
    @BindView(R.id.test_daily_progress_bar_2)
    DailyProgressBar testDailyProgressBar2;
    @BindView(R.id.test_daily_progress_bar_3)
    DailyProgressBar testDailyProgressBar3;
    @BindView(R.id.test_daily_progress_bar_4)
    DailyProgressBar testDailyProgressBar4;
    @BindView(R.id.test_daily_progress_bar_5)
    DailyProgressBar testDailyProgressBar5;
    @BindView(R.id.test_daily_progress_bar_6)
    DailyProgressBar testDailyProgressBar6;

    @BindView(R.id.progress_left_thoughts)
    TextView progressLeftThoughts;

    @BindView(R.id.progress_left_minutes)
    TextView progressLeftMinutes;
    @BindView(R.id.study_all_button)
    StudyAllButton studyAllButton;


    @BindView(R.id.expend_buton_ll)
    LinearLayout expandLlButton;
    @BindView(R.id.progress_bar)
    DailyProgressBar todayProgressBar;

    @BindView(R.id.last_week_info_tv)
    TextView last7DaysInfoTv;
    @BindView(R.id.last_week_empty_view_tv)
    TextView last7DaysEmptyTv;
    @BindView(R.id.last_week_progress_ll)
    LinearLayout lastWeekProgressContainer;
    @BindView(R.id.days_streak_value_tv)
    TextView streaksDayInARow;
    @BindView(R.id.days_streak_hint_tv)
    TextView dailyStreakHint;
    @BindView(R.id.streaks_icon_iv)
    ImageView streaksIconFlame;
    @BindView(R.id.days_streak_arrow)
    View streakTodayArrow;


    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }


    @Override
    protected void onCreate() {
        // The router is fetched through a supplier each time the button asks, rather than captured
        // now.
        studyAllButton.setRouterProvider(() -> getRouter());
        presenter.attachView(this);

        presenter.subscribeDvoForStudyChanges();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen requests fresh server progress,
        // not only on first creation.
        presenter.updateDvoWithServerProgress();
    }

    @Override
    public void setData(ProgressDvo progressDvo) {
        // Always posted to the main looper. The fragment may be gone by the time the post
        // runs, hence the check.
        new Handler(Looper.getMainLooper())
                .post(() -> {
                    if (!isAdded()) {
                        return;
                    }

                    setTodaysProgress(progressDvo);
                    setLast7Days(progressDvo);
                    setStreak(progressDvo.getStreakCount(), progressDvo.isStreakAddedToday());
                    // The listener is set on each update, so the expand row does nothing until the
                    // first data has arrived.
                    expandLlButton.setOnClickListener(v -> showFullScreen());
                    // The number is hidden only when both goal and remaining count are zero. A
                    // goal met with zero left still shows it, with the good-job text from
                    // setThoughtsLeft.
                    if (progressDvo.getThoughtsTotalGoal() == 0 && progressDvo.getThoughtsTotalLeft() == 0) {
                        thoughtsLeftTextView.setVisibility(View.GONE);
                    } else {
                        thoughtsLeftTextView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * With some thoughts left, the all-left string is used when the count equals the goal.
     * Otherwise the format string is used: its first '%@ ' (placeholder plus space) is removed,
     * then every other '%@' becomes the goal. For example, 4 left of 10 shows 4, with the hint
     * filled with 10. Zero or a negative count shows the good-job text and hides the hint.
     */
    private void setThoughtsLeft(int thoughtsLeft, int thoughtsTotalGoal) {
        if (thoughtsLeft > 0) {
            boolean allLeft = (thoughtsLeft == thoughtsTotalGoal);
            thoughtsLeftTextView.setText(String.valueOf(thoughtsLeft));
            int stringId = allLeft ? R.string.study_thoughtsLeft_other : R.string.study_thoughtsLeftFormat_other;
            String toRemove = allLeft ? "" : "%@ ";
            String textForHint = getString(stringId)
                    .replaceFirst(toRemove, "")
                    .replace("%@", String.valueOf(thoughtsTotalGoal));
            thoughtsLeftHint.setText(textForHint);
            thoughtsLeftHint.setVisibility(View.VISIBLE);
        } else {
            thoughtsLeftTextView
                    .setText(R.string.discover_goodJob);
            thoughtsLeftHint.setVisibility(View.GONE);
        }
    }

    private void setTodaysProgress(ProgressDvo progressDvo) {
        setThoughtsLeft(progressDvo.getThoughtsTotalLeft(), progressDvo.getThoughtsTotalGoal());

        studyAllButton.setState(progressDvo.getStatus(), progressDvo.getStatusThoughtsLeft());

        // goalReached means today's progress is 100 or more. overStudied means more thoughts were
        // done than the goal, for example 12 done against a goal of 10.
        boolean goalReached = progressDvo.getTodayProgress() >= 100;
        boolean overStudied = progressDvo.getThoughtsTotalDone() > progressDvo.getThoughtsTotalGoal();
        todayProgressBar.setState(
                "Today",
                progressDvo.getTodayProgress(),
                goalReached,
                overStudied,
                progressDvo.getThoughtsTotalDone()
        );
        // INVISIBLE rather than GONE keeps the space of the bar and both labels in the layout when
        // there is no progress and nothing left to study.
        if ((progressDvo.getTodayProgress() == 0) && (progressDvo.getCollectionsLeftToStudy() == 0)) {
            todayProgressBar.setVisibility(View.INVISIBLE);
            progressLeftThoughts.setVisibility(View.INVISIBLE);
            progressLeftMinutes.setVisibility(View.INVISIBLE);

        } else {
            todayProgressBar.setVisibility(View.VISIBLE);
            progressLeftThoughts.setVisibility(View.VISIBLE);
            progressLeftMinutes.setVisibility(View.VISIBLE);


        }

        int collectionsLeftToStudy = progressDvo.getCollectionsLeftToStudy();


        // Minutes assume five thoughts per minute. The division is on ints, so it truncates before
        // Math.round sees the value: 12 left gives 2, and 3 left gives 0. The next check raises 0
        // to 1 while any collection is still left.
        int minutesLeftToStudy = Math.round(progressDvo.getThoughtsTotalLeft() / 5);
        //при условии, что остаток мыслей меньше 5
        if (collectionsLeftToStudy != 0 && minutesLeftToStudy == 0)
            minutesLeftToStudy = 1;

        // Counts are shown only in the PLAN stage with collections remaining, in grey, with bold
        // numbers rendered by Html.fromHtml. For example, 2 collections and 12 thoughts give the
        // plural collections string, passed to Utils.getStringReplace with %ld and a bold 2. The
        // minutes label becomes a bold 2 followed by the short minutes label.
        if (collectionsLeftToStudy > 0 && progressDvo.getStatus() == StudyPlanDvo.Stage.PLAN) {
            int color = getResources().getColor(android.R.color.darker_gray);

            //collections to study
            int stringId = collectionsLeftToStudy == 1 ? R.string.common_collections_format_one : R.string.common_collections_format_other;
            String tmp = Utils.getStringReplace(stringId, "%ld", "<b>" + String.valueOf(collectionsLeftToStudy) + "</b>");
            progressLeftThoughts.setText(Html.fromHtml(tmp));
            progressLeftThoughts.setTextColor(color);
            //Minutes to study
            tmp = "<b>" + minutesLeftToStudy + "</b>" + " " + getString(R.string.common_minutesShort);
            progressLeftMinutes.setText(Html.fromHtml(tmp));
            progressLeftMinutes.setTextColor(color);

        } else if (progressDvo.getThoughtsTotalLeft() == 0) {

            // Reached when the first case does not apply and no thoughts are left: the minutes
            // label is emptied and the thoughts label reads goal reached, both in black.
            int color = getResources().getColor(android.R.color.black);
            progressLeftMinutes.setText("");
            progressLeftMinutes.setTextColor(color);
            progressLeftThoughts.setText(R.string.study_goalReached);
            progressLeftThoughts.setTextColor(color);

        } else {
            // Reached, for example, in a stage other than PLAN with thoughts still left; both
            // labels are emptied, and their colours stay as they were.
            progressLeftMinutes.setText("");
            progressLeftThoughts.setText("");
        }


    }

    /**
     * Sums the thoughts studied over the list and derives minutes the same way as today's
     * estimate. It then shows either the empty label or the summary and the seven bars. A null
     * list counts as empty. When any thoughts were studied, the list must hold at least seven
     * entries, because indexes 0 to 6 are read directly.
     */
    private void setLast7Days(ProgressDvo progressDvo) {

        List<DailyProgressDvo> progressByDay = progressDvo.getLast7DaysProgress();
        if (progressByDay == null) {
            progressByDay = new ArrayList<>();
        }
        int thoughtStudied = 0;
        for (DailyProgressDvo dailyProgressDvo : progressByDay) {
            thoughtStudied += dailyProgressDvo.getThoughtsStudied();
        }
        // Uses the same integer rounding as above: 23 thoughts give 4 min, and 1 to 4 thoughts
        // give 0, which is raised to 1 below.
        int totalTimeStudied = Math.round(thoughtStudied / 5);

        //при условии, что остаток мыслей меньше 5

        if (thoughtStudied != 0 && totalTimeStudied == 0)
            totalTimeStudied = 1;

        last7DaysInfoTv.setText("Last 7 days " + thoughtStudied + " thoughts " + totalTimeStudied +" min");

        // When hidden, the empty label uses INVISIBLE while the bar container uses GONE, so only
        // the container gives up its space.
        if (thoughtStudied == 0) {
            lastWeekProgressContainer.setVisibility(View.GONE);
            last7DaysInfoTv.setVisibility(View.INVISIBLE);
            last7DaysEmptyTv.setVisibility(View.VISIBLE);
        } else {
            lastWeekProgressContainer.setVisibility(View.VISIBLE);
            last7DaysInfoTv.setVisibility(View.VISIBLE);
            last7DaysEmptyTv.setVisibility(View.INVISIBLE);


            testDailyProgressBar0.setState(
                    progressByDay.get(0).getNameOfDay(),
                    progressByDay.get(0).getProgress(),
                    progressByDay.get(0).isGoalReached(),
                    progressByDay.get(0).isOverStudied(),
                    progressByDay.get(0).getThoughtsStudied());
            testDailyProgressBar1.setState(
                    progressByDay.get(1).getNameOfDay(),
                    progressByDay.get(1).getProgress(),
                    progressByDay.get(1).isGoalReached(),
                    progressByDay.get(1).isOverStudied(),
                    progressByDay.get(1).getThoughtsStudied());
            testDailyProgressBar2.setState(
                    progressByDay.get(2).getNameOfDay(),
                    progressByDay.get(2).getProgress(),
                    progressByDay.get(2).isGoalReached(),
                    progressByDay.get(2).isOverStudied(),
                    progressByDay.get(2).getThoughtsStudied());
            testDailyProgressBar3.setState(
                    progressByDay.get(3).getNameOfDay(),
                    progressByDay.get(3).getProgress(),
                    progressByDay.get(3).isGoalReached(),
                    progressByDay.get(3).isOverStudied(),
                    progressByDay.get(3).getThoughtsStudied());
            testDailyProgressBar4.setState(
                    progressByDay.get(4).getNameOfDay(),
                    progressByDay.get(4).getProgress(),
                    progressByDay.get(4).isGoalReached(),
                    progressByDay.get(4).isOverStudied(),
                    progressByDay.get(4).getThoughtsStudied());
            testDailyProgressBar5.setState(
                    progressByDay.get(5).getNameOfDay(),
                    progressByDay.get(5).getProgress(),
                    progressByDay.get(5).isGoalReached(),
                    progressByDay.get(5).isOverStudied(),
                    progressByDay.get(5).getThoughtsStudied());
            testDailyProgressBar6.setState(
                    progressByDay.get(6).getNameOfDay(),
                    progressByDay.get(6).getProgress(),
                    progressByDay.get(6).isGoalReached(),
                    progressByDay.get(6).isOverStudied(),
                    progressByDay.get(6).getThoughtsStudied());
        }

    }

    /**
     * Opens a new popup on each call. The tag FULL_SCREEN_PROGRESS must match the one
     * FullScreenProgressFragment.removeFullScreen searches for. The router is set before show so
     * the popup can dismiss itself and serve its study-all button.
     */
    private void showFullScreen() {
        FullScreenProgressFragment fragment = new FullScreenProgressFragment();
        fragment.setRouter(getRouter());
        fragment.show(getRouter(), "FULL_SCREEN_PROGRESS");
    }

    /**
     * Flame opacity grows with the streak: 1 to 3 days gives 0.3, 4 to 6 gives 0.7, 7 to 9 gives
     * 1.0, and 10 or more gives 1.0 tinted green. A zero streak hides the number, arrow, flame and
     * hint, and leaves alpha unchanged. A negative count makes the views visible without changing
     * the hint text or alpha.
     */
    private void setStreak(int streakCount, boolean streakAddedToday) {
        streaksDayInARow.setText(String.valueOf(streakCount));

        if (streakAddedToday) {
            streakTodayArrow.setVisibility(View.VISIBLE);
        } else {
            streakTodayArrow.setVisibility(View.GONE);
        }

        // Zero overrides the arrow choice above, so the arrow stays hidden even if the streak was
        // added today.
        if (streakCount == 0) {
            streakTodayArrow.setVisibility(View.GONE);
            streaksDayInARow.setVisibility(View.GONE);
            streaksIconFlame.setVisibility(View.GONE);
            dailyStreakHint.setVisibility(View.GONE);
        } else {
            if (streakCount == 1) {
                dailyStreakHint.setText(R.string.study_daysStreak_one);
            } else if (streakCount > 1) {
                dailyStreakHint.setText(R.string.study_daysStreak_other);
            }
            streaksIconFlame.setImageResource(R.drawable.ic_streak_icon);
            // The green tint is cleared on every nonzero update, so a streak that drops below 10
            // loses it; only the last alpha branch sets it again.
            streaksIconFlame.setColorFilter(null);
            streaksDayInARow.setVisibility(View.VISIBLE);
            streaksIconFlame.setVisibility(View.VISIBLE);
            dailyStreakHint.setVisibility(View.VISIBLE);
     }
        if (streakCount > 0 && streakCount < 4) {
            streaksIconFlame.setAlpha((float) 0.3);
        } else {
            if (streakCount > 3 && streakCount < 7) {
                streaksIconFlame.setAlpha((float) 0.7);
            } else {
                if (streakCount > 6 && streakCount < 10) {
                    streaksIconFlame.setAlpha((float) 1.0);
                } else {
                    if (streakCount > 9) {
                        streaksIconFlame.setAlpha((float) 1.0);
                        streaksIconFlame.setColorFilter(Color.GREEN);
                    }

                }
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_study_progress;
    }
}
