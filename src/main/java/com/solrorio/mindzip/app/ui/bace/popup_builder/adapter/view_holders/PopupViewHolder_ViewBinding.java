/*
 * Connects a PopupViewHolder to its row views. The constructor looks up the icon and title views
 * in the given source view and stores them in the holder, and unbind clears them again. unbind may
 * run only once.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Wires the icon and title of one PopupViewHolder row and releases them on unbind.
 */
public class PopupViewHolder_ViewBinding implements Unbinder {
  private PopupViewHolder target;

  @UiThread
  public PopupViewHolder_ViewBinding(PopupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the view is missing or has
    // another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
