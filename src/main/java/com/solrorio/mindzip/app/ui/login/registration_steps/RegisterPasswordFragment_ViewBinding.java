/*
 * Attaches RegisterPasswordFragment to its inflated layout. It looks up the password field and the
 * Continue view, stores them in the fragment, and sends clicks on Continue and the back arrow to
 * the fragment's click method. unbind clears these fields and listeners and throws if called a
 * second time.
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

public class RegisterPasswordFragment_ViewBinding implements Unbinder {
  private RegisterPasswordFragment target;

  /**
   * Held only so unbind can remove the Continue listener; view2131231235 plays the same part for
   * the back arrow.
   */
  private View view2131231712;

  private View view2131231235;

  @UiThread
  public RegisterPasswordFragment_ViewBinding(final RegisterPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw with the field named in the
    // message.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'click'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view2131231712 = view;
    // Both listeners pass the clicked view through, and click tells the two apart by id.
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
    RegisterPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.etPassword = null;
    target.tvContinue = null;

    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
  }
}
