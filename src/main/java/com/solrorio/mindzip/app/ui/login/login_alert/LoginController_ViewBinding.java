/*
 * Connects LoginController's fields to views under the given root and sends clicks from the event,
 * change-mode, forgot-password and back views to its single onClick, which branches on the view
 * id. unbind nulls the fields, removes the four listeners and fails if called twice. Required
 * lookups throw, naming the field or method, when an id is missing or a view has the wrong type.
 */
package com.solrorio.mindzip.app.ui.login.login_alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class LoginController_ViewBinding implements Unbinder {
  private LoginController target;

  /**
   * These four views are kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View eventButtonView;

  private View changeModeView;

  private View forgotPasswordView;

  private View backButtonView;

  @UiThread
  public LoginController_ViewBinding(final LoginController target, View source) {
    this.target = target;

    View view;
    // The bottom menu is bound as a plain View because the controller only changes its visibility
    // and reads its context and window token.
    target.bottomMenu = Utils.findRequiredView(source, R.id.bottom_menu, "field 'bottomMenu'");
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.event_button, "field 'eventButton' and method 'onClick'");
    target.eventButton = Utils.castView(view, R.id.event_button, "field 'eventButton'", TextView.class);
    eventButtonView = view;
    // Passing p0 lets onClick tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_mode, "field 'changeMode' and method 'onClick'");
    target.changeMode = Utils.castView(view, R.id.change_mode, "field 'changeMode'", TextView.class);
    changeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field in the controller; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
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
    LoginController target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomMenu = null;
    target.email = null;
    target.password = null;
    target.eventButton = null;
    target.changeMode = null;
    target.forgotPassword = null;

    // Removing each listener drops the anonymous listeners' references to the controller.
    eventButtonView.setOnClickListener(null);
    eventButtonView = null;
    changeModeView.setOnClickListener(null);
    changeModeView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
