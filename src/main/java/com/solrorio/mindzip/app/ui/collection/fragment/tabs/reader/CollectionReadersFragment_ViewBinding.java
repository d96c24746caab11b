/*
 * Butter Knife binding for the readers fragment. The constructor finds its recyclerView by
 * R.id.recycler, and unbind drops that reference again.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Wires the CollectionReadersFragment's list from its layout.
 */
public class CollectionReadersFragment_ViewBinding implements Unbinder {
  private CollectionReadersFragment target;

  @UiThread
  public CollectionReadersFragment_ViewBinding(CollectionReadersFragment target, View source) {
    this.target = target;

    // Throws if R.id.recycler is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionReadersFragment target = this.target;
    // unbind copies target to a local and nulls the field first, so calling unbind twice ends in
    // an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
