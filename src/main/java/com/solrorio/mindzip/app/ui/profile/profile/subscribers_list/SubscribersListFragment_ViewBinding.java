/*
 * Connects SubscribersListFragment's views to its fields and click handler. The constructor finds
 * the recycler and toolbar title in the inflated layout and routes taps on the settings view to
 * the fragment's onClick. unbind reverses this, and the settings view is kept in a field only so
 * unbind can detach its listener.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SubscribersListFragment_ViewBinding implements Unbinder {
  private SubscribersListFragment target;

  private View view2131231531;

  @UiThread
  public SubscribersListFragment_ViewBinding(final SubscribersListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_name, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings, "method 'onClick'");
    view2131231531 = view;
    // The debouncing listener drops further clicks until the one being handled finishes, so a
    // rapid double tap runs onClick once.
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
    SubscribersListFragment target = this.target;
    // Bindings can be cleared only once, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.toolbarTitle = null;

    // Removing the listener lets the view drop the anonymous listener that refers to the fragment.
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
  }
}
