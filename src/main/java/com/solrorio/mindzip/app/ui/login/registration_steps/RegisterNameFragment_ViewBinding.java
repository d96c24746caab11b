/*
 * Attaches RegisterNameFragment to its inflated layout. The constructor looks up both name fields
 * and the Continue view, stores them in the fragment's fields, and routes clicks on Continue and
 * the back arrow to the fragment's click method. unbind reverses all of this and may run only once
 * per binding.
 */
package com.solrorio.mindzip.app.ui.login.registration_steps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class RegisterNameFragment_ViewBinding implements Unbinder {
  private RegisterNameFragment target;

  /**
   * Kept so unbind can detach the listener from the Continue view; view2131231235 does the same
   * for the back arrow.
   */
  private View view2131231712;

  private View view2131231235;

  @UiThread
  public RegisterNameFragment_ViewBinding(final RegisterNameFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing from the layout or has the wrong type, and
    // the quoted text names the field in the message.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", AppCompatEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'click'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view2131231712 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_button, "method 'click'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterNameFragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.tvContinue = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
  }
}
