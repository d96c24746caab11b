/*
 * Connects DiscoverFragment's annotated fields and its search click to views in the inflated
 * layout, and clears them again. The constructor looks up the recycler, the placeholder text and
 * the main layout by id, and the lookup fails if a view is missing or has the wrong type. It
 * routes clicks on the search button to searchClick through a debouncing listener. unbind nulls
 * those fields and detaches the listener, and it may run only once.
 */
package com.solrorio.mindzip.app.ui.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Holds the search button so unbind can remove its click listener.
   */
  private View view2131231513;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discover_recycler, "field 'recyclerView'", RecyclerView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_screen, "field 'mainView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_button, "method 'searchClick'");
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.holder = null;
    target.mainView = null;

    // Removing the listener stops the button from reaching a fragment whose views have been
    // released.
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
  }
}
