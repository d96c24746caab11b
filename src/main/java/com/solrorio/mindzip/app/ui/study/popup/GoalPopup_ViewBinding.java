/*
 * Connects GoalPopup to its layout. The constructor finds the plus and minus buttons and the two
 * count texts by ID. It also attaches a DebouncingOnClickListener to plus, minus, apply and
 * cancel. Each listener passes the tapped view to onClick, where the view's ID picks the action.
 * Apply and cancel are held only here and not in GoalPopup, since they are used only for clicks.
 * unbind clears GoalPopup's four fields and detaches all four listeners.
 */
package com.solrorio.mindzip.app.ui.study.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GoalPopup_ViewBinding implements Unbinder {
  private GoalPopup target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener. The
   * constructor sets them in the order plus, minus, apply, cancel.
   */
  private View view2131231588;

  private View view2131231587;

  private View view2131231589;

  private View view2131231590;

  @UiThread
  public GoalPopup_ViewBinding(GoalPopup target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then requires the view to
    // be an ImageView.
    view = Utils.findRequiredView(source, R.id.study_coach_plus_button, "field 'plusButton' and method 'onClick'");
    target.plusButton = Utils.castView(view, R.id.study_coach_plus_button, "field 'plusButton'", ImageView.class);
    view2131231588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets onClick switch on the tapped view's ID, so all four listeners share
        // one method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_coach_minus_button, "field 'minusButton' and method 'onClick'");
    target.minusButton = Utils.castView(view, R.id.study_coach_minus_button, "field 'minusButton'", ImageView.class);
    view2131231587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countMinutes = Utils.findRequiredViewAsType(source, R.id.study_coach_counts, "field 'countMinutes'", TextView.class);
    target.countThoughts = Utils.findRequiredViewAsType(source, R.id.study_coach_thoughts_count, "field 'countThoughts'", TextView.class);
    // Apply and cancel get only a click binding, so the lookup description names just the method.
    view = Utils.findRequiredView(source, R.id.study_coach_settings_apply, "method 'onClick'");
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_coach_settings_cancel, "method 'onClick'");
    view2131231590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalPopup target = this.target;
    // Clearing twice throws, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plusButton = null;
    target.minusButton = null;
    target.countMinutes = null;
    target.countThoughts = null;

    // Each listener is removed before its view reference is dropped; once nulled, the view could
    // no longer be reached to detach it.
    view2131231588.setOnClickListener(null);
    view2131231588 = null;
    view2131231587.setOnClickListener(null);
    view2131231587 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231590.setOnClickListener(null);
    view2131231590 = null;
  }
}
