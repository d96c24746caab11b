/*
 * Connects HolderFragment's three TextView fields and its follow click handler to views found
 * under a given root view, and undoes this in unbind. Each id is looked up as a required view of
 * the expected type, so a layout missing one fails at binding time rather than later. unbind may
 * run only once; it clears every field and the click listener.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class HolderFragment_ViewBinding implements Unbinder {
  private HolderFragment target;

  private View view2131231078;

  @UiThread
  public HolderFragment_ViewBinding(final HolderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    // Kept so unbind can remove the click listener from this same view.
    view2131231078 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so one quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolderFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.follow = null;
    target.title = null;
    target.subTitle = null;

    // Removing the listener drops its reference to the fragment.
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
  }
}
