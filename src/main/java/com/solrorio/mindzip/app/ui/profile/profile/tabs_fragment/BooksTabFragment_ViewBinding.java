/*
 * Connects BooksTabFragment's views to its fields and click handler. The constructor finds the
 * books RecyclerView and the placeholder container, and sends taps on the send view to the
 * fragment's click method. unbind clears them again, and the send view is kept in a field only so
 * its listener can be detached there.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class BooksTabFragment_ViewBinding implements Unbinder {
  private BooksTabFragment target;

  private View view2131231709;

  @UiThread
  public BooksTabFragment_ViewBinding(final BooksTabFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is of another type, and the error
    // names the field.
    target.rvListOfBooks = Utils.findRequiredViewAsType(source, R.id.rv_books_profile, "field 'rvListOfBooks'", RecyclerView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_books_profile_container, "field 'clContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_books_profile_send, "method 'click'");
    view2131231709 = view;
    // The debouncing listener ignores clicks arriving while one is still being handled, so quick
    // repeated taps compose a single email.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BooksTabFragment target = this.target;
    // Clearing twice throws, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListOfBooks = null;
    target.clContainer = null;

    // Removing the listener makes the view let go of the anonymous listener that points back at
    // the fragment.
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
  }
}
