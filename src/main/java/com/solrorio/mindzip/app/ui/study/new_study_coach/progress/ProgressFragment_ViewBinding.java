/*
 * Finds every view the progress screen needs in an inflated layout and stores each one into a
 * field of a ProgressFragment, then clears those fields again in unbind. The constructor does all
 * the lookups at once against the given root view, and unbind walks the same fields in the same
 * order. The two lists must stay in step whenever a field is added to or removed from the
 * fragment. A binding object can be used once: after unbind it holds no target, and a second
 * unbind throws.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.DailyProgressBar;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;

public class ProgressFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProgressFragment target;

  /**
   * Must run on the UI thread. Each required-view helper from ButterKnife's Utils throws if the id
   * is not found under source, or if the view cannot be cast to the requested class. The quoted
   * field name is used in that error message.
   */
  @UiThread
  public ProgressFragment_ViewBinding(ProgressFragment target, View source) {
    this.target = target;

    target.thoughtsLeftTextView = Utils.findRequiredViewAsType(source, R.id.thought_total_left_value_tv, "field 'thoughtsLeftTextView'", TextView.class);
    target.studyAllButton = Utils.findRequiredViewAsType(source, R.id.study_all_button, "field 'studyAllButton'", StudyAllButton.class);
    target.progressLeftMinutes = Utils.findRequiredViewAsType(source, R.id.progress_left_minutes, "field 'progressLeftMinutes'", TextView.class);
    target.progressLeftThoughts = Utils.findRequiredViewAsType(source, R.id.progress_left_thoughts, "field 'progressLeftThoughts'", TextView.class);
    target.expandLlButton = Utils.findRequiredViewAsType(source, R.id.expend_buton_ll, "field 'expandLlButton'", LinearLayout.class);
    // Unlike the other lookups this one is not cast, so streakTodayArrow receives a plain View.
    target.streakTodayArrow = Utils.findRequiredView(source, R.id.days_streak_arrow, "field 'streakTodayArrow'");
    target.dailyStreakHint = Utils.findRequiredViewAsType(source, R.id.days_streak_hint_tv, "field 'dailyStreakHint'", TextView.class);
    target.streaksIconFlame = Utils.findRequiredViewAsType(source, R.id.streaks_icon_iv, "field 'streaksIconFlame'", ImageView.class);
    target.streaksDayInARow = Utils.findRequiredViewAsType(source, R.id.days_streak_value_tv, "field 'streaksDayInARow'", TextView.class);
    target.last7DaysInfoTv = Utils.findRequiredViewAsType(source, R.id.last_week_info_tv, "field 'last7DaysInfoTv'", TextView.class);
    target.last7DaysEmptyTv = Utils.findRequiredViewAsType(source, R.id.last_week_empty_view_tv, "field 'last7DaysEmptyTv'", TextView.class);
    target.thoughtsLeftHint = Utils.findRequiredViewAsType(source, R.id.thought_total_left_hint_tv, "field 'thoughtsLeftHint'", TextView.class);
    target.lastWeekProgressContainer = Utils.findRequiredViewAsType(source, R.id.last_week_progress_ll, "field 'lastWeekProgressContainer'", LinearLayout.class);
    // The main bar for today, followed by seven numbered bars, 0 to 6, each bound to its own
    // layout id.
    target.todayProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'todayProgressBar'", DailyProgressBar.class);
    target.testDailyProgressBar0 = Utils.findRequiredViewAsType(source, R.id.test_daily_progress_bar_0, "field 'testDailyProgressBar0'", DailyProgressBar.class);
    target.testDailyProgressBar1 = Utils.findRequiredViewAsType(source, R.id.test_daily_progress_bar_1, "field 'testDailyProgressBar1'", DailyProgressBar.class);
    target.testDailyProgressBar2 = Utils.findRequiredViewAsType(source, R.id.test_daily_progress_bar_2, "field 'testDailyProgressBar2'", DailyProgressBar.class);
    target.testDailyProgressBar3 = Utils.findRequiredViewAsType(source, R.id.test_daily_progress_bar_3, "field 'testDailyProgressBar3'", DailyProgressBar.class);
    target.testDailyProgressBar4 = Utils.findRequiredViewAsType(source, R.id.test_daily_progress_bar_4, "field 'testDailyProgressBar4'", DailyProgressBar.class);
    target.testDailyProgressBar5 = Utils.findRequiredViewAsType(source, R.id.test_daily_progress_bar_5, "field 'testDailyProgressBar5'", DailyProgressBar.class);
    target.testDailyProgressBar6 = Utils.findRequiredViewAsType(source, R.id.test_daily_progress_bar_6, "field 'testDailyProgressBar6'", DailyProgressBar.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this version, so the fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgressFragment target = this.target;
    // Reading the target into a local and then nulling the member makes this the only successful
    // unbind. Later calls reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be released while the fragment object
    // itself lives on.
    target.thoughtsLeftTextView = null;
    target.studyAllButton = null;
    target.progressLeftMinutes = null;
    target.progressLeftThoughts = null;
    target.expandLlButton = null;
    target.streakTodayArrow = null;
    target.dailyStreakHint = null;
    target.streaksIconFlame = null;
    target.streaksDayInARow = null;
    target.last7DaysInfoTv = null;
    target.last7DaysEmptyTv = null;
    target.thoughtsLeftHint = null;
    target.lastWeekProgressContainer = null;
    target.todayProgressBar = null;
    target.testDailyProgressBar0 = null;
    target.testDailyProgressBar1 = null;
    target.testDailyProgressBar2 = null;
    target.testDailyProgressBar3 = null;
    target.testDailyProgressBar4 = null;
    target.testDailyProgressBar5 = null;
    target.testDailyProgressBar6 = null;
  }
}
