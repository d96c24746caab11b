/*
 * Connects LanguagePickerPopup to its layout: finds the language picker view for the picker field
 * and sets a debouncing listener on the done button that calls done(); unbind clears both and
 * throws if called twice.
 */
package com.solrorio.mindzip.app.ui.publish.language_picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class LanguagePickerPopup_ViewBinding implements Unbinder {
  private LanguagePickerPopup target;

  /**
   * The done button is held so unbind can detach its listener.
   */
  private View view2131230996;

  @UiThread
  public LanguagePickerPopup_ViewBinding(final LanguagePickerPopup target, View source) {
    this.target = target;

    View view;
    target.picker = Utils.findRequiredViewAsType(source, R.id.language_picker, "field 'picker'", MaterialNumberPicker.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'done'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguagePickerPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind fail fast at the check above.
    this.target = null;

    target.picker = null;

    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
