/*
 * Connects LibraryFragment's @BindView fields and its web button click to the views of an inflated
 * layout. The constructor looks up each required view by id and fills the matching field, failing
 * with an exception that names the field if the view is missing. unbind reverses this and may run
 * only once.
 */
package com.solrorio.mindzip.app.ui.library.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class LibraryFragment_ViewBinding implements Unbinder {
  private LibraryFragment target;

  /**
   * Keeps the web button view so unbind can remove its click listener.
   */
  private View view2131231776;

  @UiThread
  public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.webFrame = Utils.findRequiredView(source, R.id.web_frame, "field 'webFrame'");
    target.editLink = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'editLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.web_button, "field 'webButton' and method 'onClick'");
    target.webButton = Utils.castView(view, R.id.web_button, "field 'webButton'", TextView.class);
    view2131231776 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.holderFrame = Utils.findRequiredView(source, R.id.holder_frame, "field 'holderFrame'");
    target.holderText = Utils.findRequiredViewAsType(source, R.id.holder_text, "field 'holderText'", TextView.class);
    target.holderButton = Utils.findRequiredViewAsType(source, R.id.holder_button, "field 'holderButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryFragment target = this.target;
    // A second unbind throws; clearing target first is what marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webFrame = null;
    target.editLink = null;
    target.webButton = null;
    target.holderFrame = null;
    target.holderText = null;
    target.holderButton = null;

    // Detaching the listener stops it calling into the fragment after unbinding.
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
  }
}
