/*
 * Connects ChoiceLanguageViewHolder to its layout: the constructor looks up the recycler and the
 * two click targets, and unbind clears them again. Both click targets route to the holder's single
 * onClick, which tells them apart by view id.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ChoiceLanguageViewHolder_ViewBinding implements Unbinder {
  private ChoiceLanguageViewHolder target;

  /**
   * Kept so unbind can detach the confirm button's listener.
   */
  private View view2131230937;

  /**
   * Kept so unbind can detach the all-languages target's listener.
   */
  private View view2131230792;

  @UiThread
  public ChoiceLanguageViewHolder_ViewBinding(final ChoiceLanguageViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an exception naming the field when the id
    // is missing from the layout or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    view2131230937 = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled on
    // the main thread, so confirm does not fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_language_screen, "method 'onClick'");
    view2131230792 = view;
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
    ChoiceLanguageViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops the views from keeping the holder reachable after unbind.
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
