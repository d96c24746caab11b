/*
 * Binds the row holder's RecyclerView and title fields to their views in the inflated layout, and
 * fails if either view is missing or of the wrong type. unbind clears both fields and target, and
 * a second call throws IllegalStateException.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class HorizontalListViewHolder_ViewBinding implements Unbinder {
  private HorizontalListViewHolder target;

  @UiThread
  public HorizontalListViewHolder_ViewBinding(HorizontalListViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_horizontal_item_recycler, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.id_horizontal_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
