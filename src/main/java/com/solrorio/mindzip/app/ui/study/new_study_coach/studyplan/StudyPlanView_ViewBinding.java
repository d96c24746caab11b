/*
 * Butter Knife binding for StudyPlanView. The constructor looks up each bound child in source by
 * id and assigns it to the view's package-visible field, checking its type where the field is more
 * specific than View, and unbind clears every one of those fields again. The one-argument
 * constructor uses the target itself as source, while StudyPlanView.init binds against its freshly
 * inflated layout. Every lookup is required, so a layout lacking one of these ids fails at bind
 * time rather than later when setData touches the field.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.TotalProgressBar;

public class StudyPlanView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second unbind can be detected.
   */
  private StudyPlanView target;

  @UiThread
  public StudyPlanView_ViewBinding(StudyPlanView target) {
    // Searches the target's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public StudyPlanView_ViewBinding(StudyPlanView target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class; the quoted field name appears in the
    // error raised when the id is missing or has the wrong type.
    target.thoughtsLeftTotal = Utils.findRequiredViewAsType(source, R.id.thought_total_left_value_tv, "field 'thoughtsLeftTotal'", TextView.class);
    target.thoughtsLeftHint = Utils.findRequiredViewAsType(source, R.id.thought_total_left_hint_tv, "field 'thoughtsLeftHint'", TextView.class);
    target.streaksDayInARow = Utils.findRequiredViewAsType(source, R.id.days_streak_value_tv, "field 'streaksDayInARow'", TextView.class);
    target.progressLeftMessage = Utils.findRequiredViewAsType(source, R.id.progress_left_text, "field 'progressLeftMessage'", TextView.class);
    target.expandCollectionsText = Utils.findRequiredViewAsType(source, R.id.expand_buton_text_tv, "field 'expandCollectionsText'", TextView.class);
    target.nextSessionHintTv = Utils.findRequiredViewAsType(source, R.id.next_session_hint_tv, "field 'nextSessionHintTv'", TextView.class);
    target.collectionsrecyclerView = Utils.findRequiredViewAsType(source, R.id.collections_list, "field 'collectionsrecyclerView'", RecyclerView.class);
    target.totalProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'totalProgressBar'", TotalProgressBar.class);
    target.totalProgressDoneIcon = Utils.findRequiredViewAsType(source, R.id.done_iv, "field 'totalProgressDoneIcon'", ImageView.class);
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.expend_buton_iv, "field 'expandButton'", ImageView.class);
    // Fields declared as plain View need no type check, so findRequiredView is used.
    target.cardBackground = Utils.findRequiredView(source, R.id.card_background, "field 'cardBackground'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title'", ViewGroup.class);
    target.screenRootContraint = Utils.findRequiredViewAsType(source, R.id.screen_root, "field 'screenRootContraint'", ConstraintLayout.class);
    target.expandButtonLl = Utils.findRequiredViewAsType(source, R.id.expend_buton_ll, "field 'expandButtonLl'", LinearLayout.class);
    target.studyAllButton = Utils.findRequiredViewAsType(source, R.id.study_all_button, "field 'studyAllButton'", StudyAllButton.class);
    target.closeFullScreen = Utils.findRequiredView(source, R.id.plan_close_fullscreen, "field 'closeFullScreen'");
    target.emptyCollectionsListView = Utils.findRequiredView(source, R.id.placeholder, "field 'emptyCollectionsListView'");
    target.streaksIconFlame = Utils.findRequiredViewAsType(source, R.id.streaks_icon_iv, "field 'streaksIconFlame'", ImageView.class);
    target.streakTodayArrow = Utils.findRequiredView(source, R.id.days_streak_arrow, "field 'streakTodayArrow'");
    target.dailyStreakHint = Utils.findRequiredViewAsType(source, R.id.days_streak_hint_tv, "field 'dailyStreakHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanView target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references; StudyPlanView methods called after this would
    // hit null fields.
    target.thoughtsLeftTotal = null;
    target.thoughtsLeftHint = null;
    target.streaksDayInARow = null;
    target.progressLeftMessage = null;
    target.expandCollectionsText = null;
    target.nextSessionHintTv = null;
    target.collectionsrecyclerView = null;
    target.totalProgressBar = null;
    target.totalProgressDoneIcon = null;
    target.expandButton = null;
    target.cardBackground = null;
    target.title = null;
    target.screenRootContraint = null;
    target.expandButtonLl = null;
    target.studyAllButton = null;
    target.closeFullScreen = null;
    target.emptyCollectionsListView = null;
    target.streaksIconFlame = null;
    target.streakTodayArrow = null;
    target.dailyStreakHint = null;
  }
}
