/*
 * Binds the TooltipController's tint layout by id from the source view, and nulls it again on
 * unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class TooltipController_ViewBinding implements Unbinder {
  private TooltipController target;

  @UiThread
  public TooltipController_ViewBinding(TooltipController target, View source) {
    this.target = target;

    // Fails with a message naming the field when the view is missing or not a RelativeLayout.
    target.includeTint = Utils.findRequiredViewAsType(source, R.id.include_tint, "field 'includeTint'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    TooltipController target = this.target;
    // target is cleared first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTint = null;
  }
}
