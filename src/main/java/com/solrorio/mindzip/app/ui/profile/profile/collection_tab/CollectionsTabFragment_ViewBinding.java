/*
 * Connects the fragment's recycler and empty-state fields to views found by id in the given root
 * view, and clears them again on unbind.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CollectionsTabFragment_ViewBinding implements Unbinder {
  private CollectionsTabFragment target;

  @UiThread
  public CollectionsTabFragment_ViewBinding(CollectionsTabFragment target, View source) {
    this.target = target;

    // If no view has this id, the lookup throws and names the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_container, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsTabFragment target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
