/*
 * Connects ProgressTabViewHolder's fourteen view fields to views in its inflated layout and clears
 * them again. The constructor finds each view by id in source and casts it to the field's type.
 * unbind nulls them all, so the holder stops referring to the row's views.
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

public class ProgressTabViewHolder_ViewBinding implements Unbinder {
  private ProgressTabViewHolder target;

  /**
   * The quoted field names appear in the exception ButterKnife's helper throws when an id is
   * missing from source or the view has another class. A layout change that drops or retypes one
   * of these ids therefore fails here, at bind time, rather than later in bindData.
   */
  @UiThread
  public ProgressTabViewHolder_ViewBinding(ProgressTabViewHolder target, View source) {
    this.target = target;

    target.collectionImage = Utils.findRequiredViewAsType(source, R.id.collection_iv, "field 'collectionImage'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.collection_title_tv, "field 'titleTv'", TextView.class);
    // The twelve stage views come in threes per slot (label, bar and due text) for review, recall,
    // memorize and internalize. Each trio must exist in the layout even when bindData later hides
    // it.
    target.stageNameOrCurrentPeriodDoneTv = Utils.findRequiredViewAsType(source, R.id.stage_name_tv, "field 'stageNameOrCurrentPeriodDoneTv'", TextView.class);
    target.reviewProgress = Utils.findRequiredViewAsType(source, R.id.review_progress, "field 'reviewProgress'", TotalProgressBar.class);
    target.stageDueTv = Utils.findRequiredViewAsType(source, R.id.stage_due_tv, "field 'stageDueTv'", TextView.class);
    target.recallStageNameOrCurrentPeriodDoneTv = Utils.findRequiredViewAsType(source, R.id.recall_stage_name_tv, "field 'recallStageNameOrCurrentPeriodDoneTv'", TextView.class);
    target.recallProgress = Utils.findRequiredViewAsType(source, R.id.recall_progress, "field 'recallProgress'", TotalProgressBar.class);
    target.recallStageDueTv = Utils.findRequiredViewAsType(source, R.id.recall_stage_due_tv, "field 'recallStageDueTv'", TextView.class);
    target.memorizeStageNameOrCurrentPeriodDoneTv = Utils.findRequiredViewAsType(source, R.id.memorize_stage_name_tv, "field 'memorizeStageNameOrCurrentPeriodDoneTv'", TextView.class);
    target.memorizeProgress = Utils.findRequiredViewAsType(source, R.id.memorize_progress, "field 'memorizeProgress'", TotalProgressBar.class);
    target.memorizeStageDueTv = Utils.findRequiredViewAsType(source, R.id.memorize_stage_due_tv, "field 'memorizeStageDueTv'", TextView.class);
    target.internalizeStageNameOrCurrentPeriodDoneTv = Utils.findRequiredViewAsType(source, R.id.internalize_stage_name_tv, "field 'internalizeStageNameOrCurrentPeriodDoneTv'", TextView.class);
    target.internalizeProgress = Utils.findRequiredViewAsType(source, R.id.internalize_progress, "field 'internalizeProgress'", TotalProgressBar.class);
    target.internalizeStageDueTv = Utils.findRequiredViewAsType(source, R.id.internalize_stage_due_tv, "field 'internalizeStageDueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressTabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bindData must not run on it again until a
    // new binding is made.
    target.collectionImage = null;
    target.titleTv = null;
    target.stageNameOrCurrentPeriodDoneTv = null;
    target.reviewProgress = null;
    target.stageDueTv = null;
    target.recallStageNameOrCurrentPeriodDoneTv = null;
    target.recallProgress = null;
    target.recallStageDueTv = null;
    target.memorizeStageNameOrCurrentPeriodDoneTv = null;
    target.memorizeProgress = null;
    target.memorizeStageDueTv = null;
    target.internalizeStageNameOrCurrentPeriodDoneTv = null;
    target.internalizeProgress = null;
    target.internalizeStageDueTv = null;
  }
}
