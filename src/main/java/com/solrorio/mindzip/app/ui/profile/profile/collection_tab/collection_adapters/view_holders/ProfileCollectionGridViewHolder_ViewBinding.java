/*
 * Ties ProfileCollectionGridViewHolder's recyclerView field to the view with id recycler inside
 * the row, and unbind drops that reference. The constructor must receive the inflated row as
 * source.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Looks up the nested grid recycler in the row view and assigns it to the holder's field.
 */
public class ProfileCollectionGridViewHolder_ViewBinding implements Unbinder {
  private ProfileCollectionGridViewHolder target;

  @UiThread
  public ProfileCollectionGridViewHolder_ViewBinding(ProfileCollectionGridViewHolder target, View source) {
    this.target = target;

    // Throws, with the quoted field name in its message, if the row has no such view or the view
    // is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileCollectionGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
