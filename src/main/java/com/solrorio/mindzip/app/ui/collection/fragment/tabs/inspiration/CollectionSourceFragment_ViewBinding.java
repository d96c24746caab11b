/*
 * Butter Knife binding that sets the fragment's recyclerView field from the inflated view when it
 * is constructed and clears it on unbind. Each instance serves one bind and one unbind.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Wires the CollectionSourceFragment's list from its layout.
 */
public class CollectionSourceFragment_ViewBinding implements Unbinder {
  private CollectionSourceFragment target;

  @UiThread
  public CollectionSourceFragment_ViewBinding(CollectionSourceFragment target, View source) {
    this.target = target;

    // Looks up R.id.recycler in source and casts it to RecyclerView. If the layout lacks that id
    // or has another view type there, the lookup throws with a message naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
