/*
 * Links MainLibraryFragment's tabLayout and pager fields to views in the inflated layout. It also
 * routes search button taps to searchClick through a DebouncingOnClickListener. unbind undoes each
 * link and may run only once.
 */
package com.solrorio.mindzip.app.ui.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class MainLibraryFragment_ViewBinding implements Unbinder {
  private MainLibraryFragment target;

  /**
   * Holds the search button view so unbind can detach its listener.
   */
  private View view2131231513;

  @UiThread
  public MainLibraryFragment_ViewBinding(final MainLibraryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if a view is missing or of the
    // wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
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
    MainLibraryFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.pager = null;

    // Detaching the listener stops later taps from reaching a fragment that no longer has its
    // bindings.
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
  }
}
