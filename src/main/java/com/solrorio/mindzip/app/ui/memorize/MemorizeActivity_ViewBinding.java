/*
 * Connects MemorizeActivity to its layout. The constructor looks up the four required views by ID,
 * assigns them to the activity's fields, and wires the back-arrow view so a click calls
 * onBackPress. unbind clears those fields and the click listener, and throws on a second call. The
 * one-argument constructor searches from the window's decor view, so it needs the layout already
 * set, or the required lookups fail.
 */
package com.solrorio.mindzip.app.ui.memorize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.memorize.custom_view.BottomButtonsView;
import com.solrorio.mindzip.app.ui.memorize.custom_view.CardView;

public class MemorizeActivity_ViewBinding implements Unbinder {
  private MemorizeActivity target;

  /**
   * Kept so unbind can detach the back arrow's click listener.
   */
  private View view2131230812;

  @UiThread
  public MemorizeActivity_ViewBinding(MemorizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemorizeActivity_ViewBinding(final MemorizeActivity target, View source) {
    this.target = target;

    View view;
    target.bottomCard = Utils.findRequiredViewAsType(source, R.id.card_new, "field 'bottomCard'", CardView.class);
    target.topCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'topCard'", CardView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", BottomButtonsView.class);
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackPress'");
    view2131230812 = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, so one tap gives one back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemorizeActivity target = this.target;
    // Nulling target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomCard = null;
    target.topCard = null;
    target.rootView = null;
    target.buttons = null;

    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
