/*
 * Butter Knife binding that fills the fragment's recycler field from its view when it is
 * constructed and sets the field back to null in unbind.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Wires the RequestInviteOnlyFragment's list from its layout.
 */
public class RequestInviteOnlyFragment_ViewBinding implements Unbinder {
  private RequestInviteOnlyFragment target;

  @UiThread
  public RequestInviteOnlyFragment_ViewBinding(RequestInviteOnlyFragment target, View source) {
    this.target = target;

    // Writes the fragment's field directly, so that field must stay visible to this package.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestInviteOnlyFragment target = this.target;
    // Clearing target before the field means a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
