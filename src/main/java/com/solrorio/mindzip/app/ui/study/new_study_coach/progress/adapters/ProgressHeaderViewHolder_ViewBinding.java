/*
 * Connects ProgressHeaderViewHolder's view fields to the views of its inflated layout and later
 * clears them. The constructor looks up each field by id in source and assigns it. unbind drops
 * the target and nulls every field, so the holder no longer refers to those views.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.TotalProgressBar;

public class ProgressHeaderViewHolder_ViewBinding implements Unbinder {
  private ProgressHeaderViewHolder target;

  /**
   * Each lookup uses ButterKnife's findRequiredView helpers, which throw an exception naming the
   * quoted field when the id is absent from source; the AsType form also checks the view's class.
   * streakTodayArrow uses the plain form because its field is a bare View.
   */
  @UiThread
  public ProgressHeaderViewHolder_ViewBinding(ProgressHeaderViewHolder target, View source) {
    this.target = target;

    target.periodNameTextView = Utils.findRequiredViewAsType(source, R.id.period_name_tv, "field 'periodNameTextView'", TextView.class);
    target.thoughtsTextView = Utils.findRequiredViewAsType(source, R.id.thoughts_count_tv, "field 'thoughtsTextView'", TextView.class);
    target.minsTextView = Utils.findRequiredViewAsType(source, R.id.mins_count_tv, "field 'minsTextView'", TextView.class);
    target.streakTodayArrow = Utils.findRequiredView(source, R.id.days_streak_arrow, "field 'streakTodayArrow'");
    target.dailyStreakHint = Utils.findRequiredViewAsType(source, R.id.days_streak_hint_tv, "field 'dailyStreakHint'", TextView.class);
    target.streaksIconFlame = Utils.findRequiredViewAsType(source, R.id.streaks_icon_iv, "field 'streaksIconFlame'", ImageView.class);
    target.streaksDayInARow = Utils.findRequiredViewAsType(source, R.id.days_streak_value_tv, "field 'streaksDayInARow'", TextView.class);
    target.todayProgressLabelTv = Utils.findRequiredViewAsType(source, R.id.today_progress_label_tv, "field 'todayProgressLabelTv'", TextView.class);
    target.totalProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'totalProgressBar'", TotalProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.periodNameTextView = null;
    target.thoughtsTextView = null;
    target.minsTextView = null;
    target.streakTodayArrow = null;
    target.dailyStreakHint = null;
    target.streaksIconFlame = null;
    target.streaksDayInARow = null;
    target.todayProgressLabelTv = null;
    target.totalProgressBar = null;
  }
}
