/*
 * Butter Knife binding that assigns the holder's recycler from the item view and nulls it on
 * unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.grid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetCollectionRecentlyUsedViewHolder_ViewBinding implements Unbinder {
  private GetCollectionRecentlyUsedViewHolder target;

  @UiThread
  public GetCollectionRecentlyUsedViewHolder_ViewBinding(GetCollectionRecentlyUsedViewHolder target, View source) {
    this.target = target;

    // This is a required lookup: a missing R.id.recycler, or a view there that is not a
    // RecyclerView, makes construction throw.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCollectionRecentlyUsedViewHolder target = this.target;
    // A second unbind sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
