/*
 * Binds the UnsaveController's title and popup fields to their views in the source layout, and
 * nulls them again in unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class UnsaveController_ViewBinding implements Unbinder {
  private UnsaveController target;

  @UiThread
  public UnsaveController_ViewBinding(UnsaveController target, View source) {
    this.target = target;

    // Lookups fail with a message naming the field when a view is absent or, for the title, not a
    // TextView.
    target.unsavedTitle = Utils.findRequiredViewAsType(source, R.id.unsave_title, "field 'unsavedTitle'", TextView.class);
    target.popup = Utils.findRequiredView(source, R.id.unsaved_popup, "field 'popup'");
  }

  @Override
  @CallSuper public void unbind() {
    UnsaveController target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unsavedTitle = null;
    target.popup = null;
  }
}
