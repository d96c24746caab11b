/*
 * ButterKnife binding for SetGoalFragment. It finds the two count TextViews and gives the accept,
 * cancel, minus and plus views debounced click listeners. Each listener forwards to the fragment's
 * single onClick, which picks the action by view id. The four clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears everything once and throws on a second call.
 */
package com.solrorio.mindzip.app.ui.profile.settings.set_goal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SetGoalFragment_ViewBinding implements Unbinder {
  private SetGoalFragment target;

  private View acceptView;
  private View cancelView;
  private View minusButtonView;
  private View plusButtonView;

  @UiThread
  public SetGoalFragment_ViewBinding(final SetGoalFragment target, View source) {
    this.target = target;

    // One local holds each clickable view in turn while its listener is attached and it is stored
    // in its field.
    View view;
    target.minutesCount = Utils.findRequiredViewAsType(source, R.id.study_coach_counts, "field 'minutesCount'", TextView.class);
    target.thoughtsCount = Utils.findRequiredViewAsType(source, R.id.study_coach_thoughts_count, "field 'thoughtsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accept, "method 'onClick'");
    acceptView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous
    // debounced click has been re-enabled on the next frame. Rapid taps on plus or minus can
    // therefore count fewer times than tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_button, "method 'onClick'");
    minusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_button, "method 'onClick'");
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minutesCount = null;
    target.thoughtsCount = null;

    // Listeners are detached before the references are dropped, so these views can no longer call
    // into the fragment after unbind.
    acceptView.setOnClickListener(null);
    acceptView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
  }
}
