/*
 * Looks up the progress image in a row view and stores it in a ProgressHolder at construction,
 * then clears that field on unbind. A second unbind throws, because the first one has already
 * cleared the target.
 */
package com.solrorio.mindzip.app.ui.study.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Looks up the progress image in the row view and assigns it to the holder's field.
 */
public class ProgressHolder_ViewBinding implements Unbinder {
  private ProgressHolder target;

  @UiThread
  public ProgressHolder_ViewBinding(ProgressHolder target, View source) {
    this.target = target;

    // Fails when the row has no R.id.back view or that view is not an ImageView, so a layout
    // change shows up here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
  }
}
