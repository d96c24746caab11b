/*
 * Connects MainActivity's two bar fields to their views by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails if a
 * view is missing or has the wrong type.
 */
package com.solrorio.mindzip.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.custom_view.DownBar;
import com.solrorio.mindzip.app.ui.custom_view.DownBarCollection;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.downBar = Utils.findRequiredViewAsType(source, R.id.down_bar, "field 'downBar'", DownBar.class);
    target.downBarCollection = Utils.findRequiredViewAsType(source, R.id.down_bar_black, "field 'downBarCollection'", DownBarCollection.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downBar = null;
    target.downBarCollection = null;
  }
}
