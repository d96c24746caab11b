/*
 * Connects StudyCoachFragment to its layout by looking up the tab layout and pager by id and
 * writing them into the fragment's fields. It routes search button clicks to searchClick through a
 * debouncing listener. unbind reverses all of this and may be called only once.
 */
package com.solrorio.mindzip.app.ui.study.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class StudyCoachFragment_ViewBinding implements Unbinder {
  private StudyCoachFragment target;

  /**
   * Keeps the search button so unbind can detach its listener.
   */
  private View view2131231513;

  @UiThread
  public StudyCoachFragment_ViewBinding(final StudyCoachFragment target, View source) {
    this.target = target;

    View view;
    // These lookups fail when a required id is missing or its view has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_button, "method 'searchClick'");
    view2131231513 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCoachFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.pager = null;

    view2131231513.setOnClickListener(null);
    view2131231513 = null;
  }
}
