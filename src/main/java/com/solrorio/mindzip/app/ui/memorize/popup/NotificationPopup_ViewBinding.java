/*
 * Binds NotificationPopup's three text fields and its add button to views found in a source view,
 * and undoes that binding in unbind. Each lookup is required, so a missing id fails while the
 * binding is constructed rather than later.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class NotificationPopup_ViewBinding implements Unbinder {
  private NotificationPopup target;

  /**
   * Kept so unbind can remove the click listener from the same add button.
   */
  private View view2131230780;

  @UiThread
  public NotificationPopup_ViewBinding(final NotificationPopup target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.stay = Utils.findRequiredViewAsType(source, R.id.stay, "field 'stay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_notification, "method 'onClick'");
    view2131230780 = view;
    // DebouncingOnClickListener drops quick repeat taps before they reach onClick, on top of the
    // popup's own click flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPopup target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.count = null;
    target.stay = null;

    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
