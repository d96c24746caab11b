/*
 * Fills the three child-view fields of ImprovedRecyclerView by id and empties them again in
 * unbind. findRequiredViewAsType throws if an id is missing or the view has another type, so the
 * inflated layout must contain all three.
 */
package com.solrorio.mindzip.app.ui.custom_view.recycler_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Binds the list, placeholder text and progress bar that ImprovedRecyclerView inflates into
 * itself, and releases them in unbind().
 */
public class ImprovedRecyclerView_ViewBinding implements Unbinder {
  private ImprovedRecyclerView target;

  @UiThread
  public ImprovedRecyclerView_ViewBinding(ImprovedRecyclerView target) {
    // The view itself is the root that is searched, so this overload works only once the layout
    // has been inflated into it.
    this(target, target);
  }

  @UiThread
  public ImprovedRecyclerView_ViewBinding(ImprovedRecyclerView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.holder_recycler, "field 'recyclerView'", RecyclerView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImprovedRecyclerView target = this.target;
    // Unbinding twice throws, because the first call nulls target, and that null is what this
    // check looks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.holder = null;
    target.progressBar = null;
  }
}
