/*
 * Connects DiscoverTailorFragment to its layout. It finds the recycler, title and select views by
 * id, writes them into the fragment's fields, and routes clicks on the select view to nextClick
 * through ButterKnife's debouncing listener. unbind clears those fields and detaches the listener.
 */
package com.solrorio.mindzip.app.ui.discover.choice_tailor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class DiscoverTailorFragment_ViewBinding implements Unbinder {
  private DiscoverTailorFragment target;

  private View selectView;

  @UiThread
  public DiscoverTailorFragment_ViewBinding(final DiscoverTailorFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'nextClick'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment's field has been nulled.
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverTailorFragment target = this.target;
    // Throws when unbind runs a second time, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topTitle = null;
    target.select = null;

    selectView.setOnClickListener(null);
    selectView = null;
  }
}
