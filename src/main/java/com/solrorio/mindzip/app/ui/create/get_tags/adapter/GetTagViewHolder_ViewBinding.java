/*
 * Connects a tag row's title text view to GetTagViewHolder: the constructor looks it up by id in
 * the row view, and unbind clears it again.
 */
package com.solrorio.mindzip.app.ui.create.get_tags.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetTagViewHolder_ViewBinding implements Unbinder {
  private GetTagViewHolder target;

  @UiThread
  public GetTagViewHolder_ViewBinding(GetTagViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetTagViewHolder target = this.target;
    // A second unbind call fails here. Clearing target before the field means the binding holds no
    // reference to the holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
