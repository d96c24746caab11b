/*
 * Wires AllThoughtFragment's recycler field and its back-arrow click to views in the fragment
 * root, and undoes both on unbind.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class AllThoughtFragment_ViewBinding implements Unbinder {
  private AllThoughtFragment target;

  private View backArrow;

  @UiThread
  public AllThoughtFragment_ViewBinding(final AllThoughtFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The back arrow is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBack'");
    backArrow = view;
    // Clicks pass through the debouncing listener, which ignores rapid repeats, and then call the
    // fragment's onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllThoughtFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Clearing the listener releases the anonymous listener's captured reference to the fragment.
    backArrow.setOnClickListener(null);
    backArrow = null;
  }
}
