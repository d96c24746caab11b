/*
 * Connects FirstGoalPopup to its layout. The constructor looks up the recycler, the confirm button
 * and the title by ID, and routes taps on the confirm button to setGoal through a
 * DebouncingOnClickListener, which filters out rapid repeated taps. unbind clears the three fields
 * and removes that click listener.
 */
package com.solrorio.mindzip.app.ui.study.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FirstGoalPopup_ViewBinding implements Unbinder {
  private FirstGoalPopup target;

  private View view2131231530;

  @UiThread
  public FirstGoalPopup_ViewBinding(FirstGoalPopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tutorial_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.set_my_goal, "field 'button' and method 'setGoal'");
    target.button = Utils.castView(view, R.id.set_my_goal, "field 'button'", TextView.class);
    // The button view is kept here as well, so unbind can still detach its listener after the
    // popup's fields are cleared.
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGoal();
      }
    });
    target.titlePopupTutorial = Utils.findRequiredViewAsType(source, R.id.title_popup_tutorial, "field 'titlePopupTutorial'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstGoalPopup target = this.target;
    // Clearing twice throws, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.button = null;
    target.titlePopupTutorial = null;

    view2131231530.setOnClickListener(null);
    view2131231530 = null;
  }
}
