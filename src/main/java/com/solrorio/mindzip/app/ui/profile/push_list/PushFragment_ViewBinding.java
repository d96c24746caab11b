/*
 * Connects PushFragment to its layout: the constructor stores the required recycler view into the
 * fragment and routes clicks on the settings and profile buttons to the fragment's onClick, and
 * unbind reverses all of it.
 */
package com.solrorio.mindzip.app.ui.profile.push_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class PushFragment_ViewBinding implements Unbinder {
  private PushFragment target;

  /**
   * The two button views are held so unbind can detach their listeners.
   */
  private View view2131231532;

  private View view2131231430;

  @UiThread
  public PushFragment_ViewBinding(final PushFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.settings_button, "method 'onClick'");
    view2131231532 = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_button, "method 'onClick'");
    view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushFragment target = this.target;
    // A second unbind throws; clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
  }
}
