/*
 * Binds one period's summary, a PeriodProgressDvo, into the header row of the progress list: the
 * period title, thought and minute counts, today's progress bar and a daily streak badge. bindData
 * fills the texts and the bar, then passes the streak count and today flag to setStreak. setStreak
 * decides which streak views show and how strong the flame icon looks. The view fields are filled
 * by ProgressHeaderViewHolder_ViewBinding.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.TotalProgressBar;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressInteractor;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.PeriodProgressDvo;

public class ProgressHeaderViewHolder extends BaseViewHolder<PeriodProgressDvo> {

    @BindView(R.id.period_name_tv)
    TextView periodNameTextView;

    @BindView(R.id.thoughts_count_tv)
    TextView thoughtsTextView;

    @BindView(R.id.mins_count_tv)
    TextView minsTextView;

    @BindView(R.id.days_streak_arrow)
    View streakTodayArrow;

    @BindView(R.id.days_streak_hint_tv)
    TextView dailyStreakHint;

    @BindView(R.id.streaks_icon_iv)
    ImageView streaksIconFlame;

    @BindView(R.id.days_streak_value_tv)
    TextView streaksDayInARow;

    @BindView(R.id.today_progress_label_tv)
    TextView todayProgressLabelTv;

    @BindView(R.id.progress_bar)
    TotalProgressBar totalProgressBar;


    public ProgressHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.progress_tab_header_layout);
    }

    /**
     * Only the DAY case touches the today label and progress bar, making them visible. The other
     * cases set only the title, while the bar's percent is written below for every period.
     */
    @Override
    protected void bindData(PeriodProgressDvo data) {

        ProgressInteractor.Period perionName = data.getPerionName();

        switch (perionName){
            case DAY:
                periodNameTextView.setText(R.string.common_today);
                todayProgressLabelTv.setVisibility(View.VISIBLE);
                totalProgressBar.setVisibility(View.VISIBLE);
                break;
            case WEEK:
                periodNameTextView.setText(R.string.common_thisWeek);
                break;
            case MONTH:
                periodNameTextView.setText(R.string.common_thisMounth);
                break;
            case TOTAL:
                periodNameTextView.setText(R.string.common_allTime);
                break;
        }

        // Exactly 1 picks the singular format, and every other count, 0 included, picks the plural
        // one. The count goes in as text together with the %ld placeholder, e.g. 3 is passed as
        // "3".
        int thoughtsInThisPeriod = data.getThoughtsInThisPeriod();
        String thoughtsString;


        if (thoughtsInThisPeriod == 1){
            thoughtsString = Utils.getStringReplace(R.string.collection_thoughts_format_one, "%ld", String.valueOf(thoughtsInThisPeriod));
        }else {
            thoughtsString = Utils.getStringReplace(R.string.collection_thoughts_format_other, "%ld", String.valueOf(thoughtsInThisPeriod));
        }

        // E.g. 25 minutes gives "25 " followed by the short minutes label.
        String minString = String.valueOf(data.getMinsInThisPeriod()) + " " + getString(R.string.common_minutesShort);
        thoughtsTextView.setText(thoughtsString);
        minsTextView.setText(minString);
        totalProgressBar.setPercent(data.getTodayProgress());
        setStreak(data.getStreakCount(), data.isStreakAddedToday());
    }

    /**
     * Shows the streak number, arrow, flame and hint. The arrow follows isStreakAddedToday, but a
     * count of 0 then hides the arrow and the other three views whatever the flag says.
     */
    private void setStreak(int streakCount, boolean isStreakAddedToday){
        streaksDayInARow.setText(String.valueOf(streakCount));

        if (isStreakAddedToday){
            streakTodayArrow.setVisibility(View.VISIBLE);
        }else {
            streakTodayArrow.setVisibility(View.GONE);
        }

        if (streakCount == 0){
            streakTodayArrow.setVisibility(View.GONE);
            streaksDayInARow.setVisibility(View.GONE);
            streaksIconFlame.setVisibility(View.GONE);
            dailyStreakHint.setVisibility(View.GONE);
        }else {

            // A count of 1 takes the singular hint text, and counts above 1 take the plural one.
            if (streakCount == 1){
                dailyStreakHint.setText(R.string.study_daysStreak_one);
            }
            else if(streakCount > 1){
                dailyStreakHint.setText(R.string.study_daysStreak_other);
            }

            // The filter is cleared before the alpha step below. Without this, a green tint left
            // from an earlier bind with a count of 10 or more would stick to a smaller count.
            streaksIconFlame.setImageResource(R.drawable.ic_streak_icon);
            streaksIconFlame.setColorFilter(null);
            streaksDayInARow.setVisibility(View.VISIBLE);
            streaksIconFlame.setVisibility(View.VISIBLE);
            dailyStreakHint.setVisibility(View.VISIBLE);
        }

        // Flame strength by count: 1 to 3 gives alpha 0.3, 4 to 6 gives 0.7, 7 to 9 gives full
        // opacity, and 10 or more gives full opacity plus a green tint. E.g. 5 falls in the second
        // band, so the alpha is 0.7.
        if (streakCount > 0 && streakCount < 4){
            streaksIconFlame.setAlpha(0.3f);
        }else if (streakCount > 3 && streakCount < 7){
            streaksIconFlame.setAlpha(0.7f);
        }else if (streakCount > 6 && streakCount < 10){
            streaksIconFlame.setAlpha(1f);
        }else if (streakCount > 9){
            streaksIconFlame.setAlpha(1f);
            streaksIconFlame.setColorFilter(Color.GREEN);
        }
    }


}
