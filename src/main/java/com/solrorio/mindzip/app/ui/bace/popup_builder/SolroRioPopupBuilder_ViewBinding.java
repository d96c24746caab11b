/*
 * Looks up the required recycler and cancel views in the popup's layout and assigns the recycler
 * field. Cancel clicks go to the target's cancel through a debouncing listener. unbind clears both
 * the field and the listener, and may run only once per binding.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Wires the recycler field and the cancel click of a SolroRioPopupBuilder.
 */
public class SolroRioPopupBuilder_ViewBinding implements Unbinder {
  private SolroRioPopupBuilder target;

  private View view2131230850;

  @UiThread
  public SolroRioPopupBuilder_ViewBinding(final SolroRioPopupBuilder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field or method in its message, when the id is absent
    // from the layout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    // The cancel view is kept so unbind can detach its listener.
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SolroRioPopupBuilder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}
