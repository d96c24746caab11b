/*
 * Binds BottomPicker's number picker and sends clicks on the done button to its onClick through a
 * debouncing listener. unbind clears the picker field and detaches the listener, and throws on a
 * second call.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class BottomPicker_ViewBinding implements Unbinder {
  private BottomPicker target;

  private View doneView;

  @UiThread
  public BottomPicker_ViewBinding(final BottomPicker target, View source) {
    this.target = target;

    View view;
    target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", MaterialNumberPicker.class);
    // The done view is not stored on the target; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.done, "method 'onClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPicker target = this.target;
    // This field is nulled right after the check, so a repeated unbind throws instead of touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
