/*
 * A FrameLayout that shows the study plan either as a card or as a full-screen list. init must run
 * first: it inflates fragment_study_plan into the view and binds the child fields; setData then
 * fills them from a StudyPlanDvo, going through configureFullScreen, setCollections,
 * setThoughtsLeft, setStreak, the stage hint, setTotalProgress, the study-all button and lastly
 * the empty placeholder. The fullScreen flag set by init decides whether the collections list is
 * trimmed to fit the card with a show-more label or shown whole and scrollable. The adapter is
 * made on the first setData and reused afterwards, with navigatorProvider supplying its navigator.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.TotalProgressBar;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters.StudyPlanAdapter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import java.util.List;

public class StudyPlanView extends FrameLayout {
    /**
     * Created on the first setCollections call, which needs navigatorProvider to be set by then.
     */
    private StudyPlanAdapter adapter;
    private NavigatorProvider navigatorProvider;

    @BindView(R.id.progress_left_text)
    TextView progressLeftMessage;

    @BindView(R.id.thought_total_left_value_tv)
    TextView thoughtsLeftTotal;

    @BindView(R.id.thought_total_left_hint_tv)
    TextView thoughtsLeftHint;

    @BindView(R.id.screen_root)
    ConstraintLayout screenRootContraint;

    @BindView(R.id.expend_buton_ll)
    LinearLayout expandButtonLl;

    @BindView(R.id.study_all_button)
    StudyAllButton studyAllButton;

    @BindView(R.id.plan_close_fullscreen)
    View closeFullScreen;

    @BindView(R.id.placeholder)
    View emptyCollectionsListView;

    @BindView(R.id.collections_list)
    RecyclerView collectionsrecyclerView;

    @BindView(R.id.progress_bar)
    TotalProgressBar totalProgressBar;

    @BindView(R.id.days_streak_value_tv)
    TextView streaksDayInARow;

    @BindView(R.id.streaks_icon_iv)
    ImageView streaksIconFlame;

    @BindView(R.id.days_streak_hint_tv)
    TextView dailyStreakHint;

    @BindView(R.id.days_streak_arrow)
    View streakTodayArrow;

    @BindView(R.id.expand_buton_text_tv)
    TextView expandCollectionsText;

    @BindView(R.id.done_iv)
    ImageView totalProgressDoneIcon;

    @BindView(R.id.card_background)
    View cardBackground;

    @BindView(R.id.title_layout)
    ViewGroup title;

    @BindView(R.id.expend_buton_iv)
    ImageView expandButton;

    @BindView(R.id.next_session_hint_tv)
    TextView nextSessionHintTv;

    /**
     * Set by init; read by configureFullScreen, setCollections and the layout manager's scroll
     * check.
     */
    private Boolean fullScreen = false;
    private Context context;

    public StudyPlanView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public StudyPlanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public StudyPlanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public StudyPlanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public void setNavigatorProvider(NavigatorProvider provider) {
        this.navigatorProvider = provider;
    }

    public void init(boolean fullScreen, NavigatorProvider provider) {
        this.fullScreen = fullScreen;
        this.navigatorProvider = provider;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate without attaching, add explicitly, then bind against the inflated layout so the
        // @BindView fields resolve; calling setData before init leaves them null.
        View layout = inflater.inflate(R.layout.fragment_study_plan, this, false);
        addView(layout);
        ButterKnife.bind(this, layout);
    }

    public void setData(StudyPlanDvo data) {
        boolean isEmpty = false;
        // Hide the placeholder up front; it is shown again at the end only when the collection
        // list is empty.
        showEmptyView(false);
        Utils.LOG_EVENT("COUNT", data.getCollectionDtoList().size());
        List<PlanCollectionDvo> models = data.getCollectionDtoList();
        if (models.size() < 1) {
            isEmpty = true;
        }

        configureFullScreen();
        setCollections(models);
        setThoughtsLeft(data.getThoughtsTotalLeft(), data.getThoughtsTotalGoal());
        setStreak(data.getStreakCount(), data.isStreakAddedToday());

        int collectionsLeft = data.getCollectionsLeftToStudy();
        int planMinutes = data.getMinutesLeftToStudy();

        CharSequence hintText;
        int hintTextColor;
        // In the PLAN stage the hint shows the bold collection count and bold minutes, using the
        // singular format only when exactly one collection is left; any other stage shows the
        // goal-reached text in black.
        if (data.getStage() == StudyPlanDvo.Stage.PLAN) {
            int formatString = collectionsLeft == 1
                    ? R.string.common_collections_format_one
                    : R.string.common_collections_format_other;
            String clLeft = "<b>" + planMinutes + "</b> " + context.getString(R.string.common_minutesShort);
            // The format's %ld placeholder gets the bold count, the minutes part is appended, and
            // the HTML is parsed into styled text.
            String html = Utils.getStringReplace(formatString, "%ld", "<b>" + String.valueOf(collectionsLeft) + "</b>") + " " + clLeft;
            hintText = Html.fromHtml(html.toString());
            hintTextColor = getResources().getColor(android.R.color.darker_gray);
        } else {
            hintText = context.getString(R.string.study_goalReached);
            hintTextColor = getResources().getColor(android.R.color.black);
        }
        progressLeftMessage.setText(hintText);
        progressLeftMessage.setTextColor(hintTextColor);

        setTotalProgress(data.getTotalProgress());

        studyAllButton.setState(data.getStage(), data.getStageThoughtsCount());

        showEmptyView(isEmpty);
    }

    /**
     * Shows the streak number, the today arrow only when the streak grew today, and a flame whose
     * alpha grows with the count: 1 to 3 gives 0.3, 4 to 6 gives 0.7, 7 to 9 full, 10 or more full
     * and tinted green. A zero streak hides the number, arrow, flame and hint.
     */
    private void setStreak(int streaksCount, boolean streakAddedToday) {
        streaksDayInARow.setText(String.valueOf(streaksCount));
        if (streakAddedToday) {
            streakTodayArrow.setVisibility(VISIBLE);
        } else {
            streakTodayArrow.setVisibility(GONE);
        }

        if (streaksCount == 0) {
            streakTodayArrow.setVisibility(GONE);
            streaksDayInARow.setVisibility(GONE);
            streaksIconFlame.setVisibility(GONE);
            dailyStreakHint.setVisibility(GONE);
        } else {
            if (streaksCount == 1)
                dailyStreakHint.setText(R.string.study_daysStreak_one);
            else if (streaksCount > 1)
                dailyStreakHint.setText(R.string.study_daysStreak_other);

            // Reset the image and tint on every call, since a flame tinted green for an earlier
            // streak of 10 or more would otherwise keep its filter.
            streaksIconFlame.setImageResource(R.drawable.ic_streak_icon);
            streaksIconFlame.setColorFilter(null);
            streaksDayInARow.setVisibility(VISIBLE);
            streaksIconFlame.setVisibility(VISIBLE);
            dailyStreakHint.setVisibility(VISIBLE);
        }

        if (streaksCount > 0 && streaksCount < 4)
            streaksIconFlame.setAlpha(0.3f);
        else if (streaksCount > 3 && streaksCount < 7)
            streaksIconFlame.setAlpha(0.7f);
        else if (streaksCount > 6 && streaksCount < 10)
            streaksIconFlame.setAlpha(1f);
        else if (streaksCount > 9) {
            streaksIconFlame.setAlpha(1f);
            streaksIconFlame.setColorFilter(Color.GREEN);
        }
    }

    /**
     * With thoughts left, shows the count and a hint from the plural format with the first "%@ "
     * removed and the remaining %@ replaced by the goal; with none left, shows the good-job text
     * and hides the hint.
     */
    private void setThoughtsLeft(int thoughtsLeft, int goal) {
        if (thoughtsLeft > 0) {
            thoughtsLeftTotal.setText(String.valueOf(thoughtsLeft));
            String hint = context.getString(R.string.study_thoughtsLeftFormat_other)
                    .replaceFirst("%@ ", "");
            hint = hint.replace("%@", String.valueOf(goal));
            thoughtsLeftHint.setText(hint);
            thoughtsLeftHint.setVisibility(VISIBLE);
        } else {
            thoughtsLeftTotal.setText(R.string.discover_goodJob);
            thoughtsLeftHint.setVisibility(GONE);
        }
    }

    private void setCollections(List<PlanCollectionDvo> models) {
        if (!fullScreen) {
            // Card mode: rows that fit are the list height in dp divided by 75, at least one when
            // any exist; e.g. 230 dp fits 3, so 5 models leave 2 for the show-more label.
            int windowShowObjectCount = (int) (Utils.pxToDp(collectionsrecyclerView.getHeight()) / 75f);
            if (windowShowObjectCount == 0 && models.size() > 0)
                windowShowObjectCount = 1;

            int extraCollectionsCount = models.size() - windowShowObjectCount;
            if (extraCollectionsCount > 0) {
                String text = Utils.getStringReplace(R.string.temp_show_more_collections_format, "%d", String.valueOf(extraCollectionsCount));
                expandCollectionsText.setText(text);
                expandButtonLl.setVisibility(VISIBLE);

                // Only the first windowShowObjectCount models go to the adapter.
                models = models.subList(0, windowShowObjectCount);

            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                expandButtonLl.setVisibility(INVISIBLE);
            }
        }

        if (adapter == null) {
            adapter = new StudyPlanAdapter(models, navigatorProvider.getNavigator());
            // Vertical scrolling is allowed only in full-screen mode, so the card keeps a fixed
            // list.
            collectionsrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return super.canScrollVertically() && fullScreen;
                }
            });
            collectionsrecyclerView.setAdapter(adapter);
        } else {
            // Later calls reuse the adapter and hand it the new, possibly trimmed, list.
            adapter.simpleUpdate(models);
        }
    }

    private void configureFullScreen() {
        if (fullScreen) {
            expandButton.setVisibility(GONE);
            expandCollectionsText.setVisibility(GONE);
            cardBackground.setVisibility(GONE);
            title.setVisibility(VISIBLE);

            // In full screen, pin the list's bottom to the root's bottom so it fills the remaining
            // height.
            ConstraintSet set = new ConstraintSet();
            set.clone(screenRootContraint);
            set.connect(R.id.collections_list, ConstraintSet.BOTTOM, R.id.screen_root, ConstraintSet.BOTTOM);
            set.applyTo(screenRootContraint);
        } else {
            expandButton.setVisibility(VISIBLE);
            expandCollectionsText.setVisibility(VISIBLE);
            cardBackground.setVisibility(VISIBLE);
            title.setVisibility(GONE);
        }
    }

    public void showEmptyView(boolean show) {
        if (show) {
            // Clearing the outline provider removes the placeholder's outline, and with it any
            // elevation shadow.
            emptyCollectionsListView.setOutlineProvider(null);
            emptyCollectionsListView.setVisibility(VISIBLE);
        } else {
            emptyCollectionsListView.setVisibility(GONE);
        }
    }

    /**
     * At 100 percent or more shows the done icon and the next-session text; below that, hides the
     * icon and shows today's plan text.
     */
    private void setTotalProgress(int progressInPersent) {
        totalProgressBar.setPercent(progressInPersent);
        if (progressInPersent >= 100) {
            totalProgressDoneIcon.setVisibility(VISIBLE);
            nextSessionHintTv.setText(R.string.study_nextSession);
        } else {
            totalProgressDoneIcon.setVisibility(GONE);
            nextSessionHintTv.setText(R.string.study_todayStudyPlan);
        }
    }

    /**
     * Lets the host supply the navigator; it is read only when the adapter is first built.
     */
    public interface NavigatorProvider {
        MainNavigator getNavigator();
    }
}
