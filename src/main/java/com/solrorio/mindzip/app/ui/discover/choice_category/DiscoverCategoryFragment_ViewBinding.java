/*
 * Butter Knife binding for the fragment. The constructor finds the recycler and the next button in
 * the inflated view, writes them into the fragment's fields, and routes button clicks to
 * onClickNext. unbind clears the fields and the listener and may be called only once.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class DiscoverCategoryFragment_ViewBinding implements Unbinder {
  private DiscoverCategoryFragment target;

  private View nextBtnView;

  @UiThread
  public DiscoverCategoryFragment_ViewBinding(final DiscoverCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the description string is used in
    // that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_discover_category, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_category_grid_next, "field 'nextBtn' and method 'onClickNext'");
    target.nextBtn = Utils.castView(view, R.id.id_category_grid_next, "field 'nextBtn'", TextView.class);
    // The button view is kept here so unbind can detach its listener after the fragment's field is
    // cleared.
    nextBtnView = view;
    // The debouncing listener filters rapid repeated clicks, so one quick double tap does not call
    // onClickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverCategoryFragment target = this.target;
    // target is nulled right after the check, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nextBtn = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
