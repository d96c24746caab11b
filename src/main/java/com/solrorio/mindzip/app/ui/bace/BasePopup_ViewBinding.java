/*
 * Binds a BasePopup's message text and its yes and no buttons from an inflated view tree. Clicks
 * on both buttons go to the popup's one onClick handler through debouncing listeners. The
 * constructor does every lookup at once and fails if a required id is missing or has the wrong
 * type, and unbind undoes it all.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class BasePopup_ViewBinding implements Unbinder {
  private BasePopup target;

  /**
   * Kept only so unbind can detach the click listeners; the target's yes and no fields hold the
   * same views after the cast.
   */
  private View yesView;
  private View noView;

  @UiThread
  public BasePopup_ViewBinding(final BasePopup target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_yes, "field 'yes' and method 'onClick'");
    target.yes = Utils.castView(view, R.id.action_yes, "field 'yes'", TextView.class);
    yesView = view;
    // Both buttons call the same target.onClick, so the handler must tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_no, "field 'no' and method 'onClick'");
    target.no = Utils.castView(view, R.id.action_no, "field 'no'", TextView.class);
    noView = view;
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
    BasePopup target = this.target;
    // The target is nulled at once, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.yes = null;
    target.no = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
