/*
 * Connects DiscoverListFragment's annotated fields and its back click to views in the inflated
 * layout, and clears them again. The constructor looks up the recycler, the title text and the
 * toolbar by id, and the lookup fails if a view is missing or has the wrong type. It routes clicks
 * on the back arrow to backPress through a debouncing listener. unbind nulls those fields and
 * detaches the listener, and it may run only once.
 */
package com.solrorio.mindzip.app.ui.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class DiscoverListFragment_ViewBinding implements Unbinder {
  private DiscoverListFragment target;

  /**
   * Holds the back arrow so unbind can remove its click listener.
   */
  private View view2131230812;

  @UiThread
  public DiscoverListFragment_ViewBinding(final DiscoverListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The toolbar is bound as a plain View, since the fragment only changes its visibility.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'backPress'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.toolbar = null;

    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
