/*
 * Connects StudyPlanFragment's fields to its inflated layout. The constructor finds each view in
 * source by id, assigns it to the matching field, and gives the three clickable views debounced
 * listeners that forward to the fragment's onClick. The layout must already be inflated, because
 * every lookup is required and fails if the id is absent. unbind nulls every field and removes the
 * listeners. Once it has run, target is null and a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.TotalProgressBar;

public class StudyPlanFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private StudyPlanFragment target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View expandButtonLlView;

  private View closeFullScreenView;

  /**
   * The edit button has no field in the fragment, so this is the only reference to it.
   */
  private View editButtonView;

  /**
   * Each findRequired lookup throws IllegalStateException, built from the description string, when
   * the id is missing. The AsType variants also throw when the view is of the wrong class.
   */
  @UiThread
  public StudyPlanFragment_ViewBinding(final StudyPlanFragment target, View source) {
    this.target = target;

    View view;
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
    target.cardBackground = Utils.findRequiredView(source, R.id.card_background, "field 'cardBackground'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title'", ViewGroup.class);
    target.screenRootContraint = Utils.findRequiredViewAsType(source, R.id.screen_root, "field 'screenRootContraint'", ConstraintLayout.class);
    // This view is both a field and a click target, so it is found once, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.expend_buton_ll, "field 'expandButtonLl' and method 'onClick'");
    target.expandButtonLl = Utils.castView(view, R.id.expend_buton_ll, "field 'expandButtonLl'", LinearLayout.class);
    expandButtonLlView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.studyAllButton = Utils.findRequiredViewAsType(source, R.id.study_all_button, "field 'studyAllButton'", StudyAllButton.class);
    view = Utils.findRequiredView(source, R.id.plan_close_fullscreen, "field 'closeFullScreen' and method 'onClick'");
    target.closeFullScreen = view;
    closeFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.emptyCollectionsListView = Utils.findRequiredView(source, R.id.placeholder, "field 'emptyCollectionsListView'");
    target.streaksIconFlame = Utils.findRequiredViewAsType(source, R.id.streaks_icon_iv, "field 'streaksIconFlame'", ImageView.class);
    target.streakTodayArrow = Utils.findRequiredView(source, R.id.days_streak_arrow, "field 'streakTodayArrow'");
    target.dailyStreakHint = Utils.findRequiredViewAsType(source, R.id.days_streak_hint_tv, "field 'dailyStreakHint'", TextView.class);
    // Bound for its click only, with no field assigned.
    view = Utils.findRequiredView(source, R.id.edit_button_iv, "method 'onClick'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners capture the fragment. Removing them stops the views from keeping it
    // reachable.
    expandButtonLlView.setOnClickListener(null);
    expandButtonLlView = null;
    closeFullScreenView.setOnClickListener(null);
    closeFullScreenView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
