/*
 * Connects CongratulationsViewHolder to its layout: the constructor looks up both titles and wires
 * the middle title and the close icon to closeSection, and unbind undoes all of it. The middle
 * title is looked up once and serves both as the tvMiddleTitle field and as a click target.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CongratulationsViewHolder_ViewBinding implements Unbinder {
  private CongratulationsViewHolder target;

  /**
   * Kept so unbind can detach the middle title's listener.
   */
  private View view2131231722;

  /**
   * Kept so unbind can detach the close icon's listener.
   */
  private View view2131231247;

  @UiThread
  public CongratulationsViewHolder_ViewBinding(final CongratulationsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_congrats_big_title, "field 'tvBigTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discover_congrats_middle_title, "field 'tvMiddleTitle' and method 'closeSection'");
    // castView checks that the view already found is a TextView before it is stored in the field.
    target.tvMiddleTitle = Utils.castView(view, R.id.tv_discover_congrats_middle_title, "field 'tvMiddleTitle'", TextView.class);
    view2131231722 = view;
    // The debouncing listener drops taps that come before the previous one has been handled, so a
    // double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_discover_congrats_close, "method 'closeSection'");
    view2131231247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CongratulationsViewHolder target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBigTitle = null;
    target.tvMiddleTitle = null;

    // Detaching the listeners drops their reference to the holder.
    view2131231722.setOnClickListener(null);
    view2131231722 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
  }
}
