/*
 * Connects LoginFragment's annotated fields and onClick handler to views in the inflated layout.
 * The constructor looks up each required view and stores it in the fragment. It gives four views a
 * debouncing listener that forwards to target.onClick, and keeps each clicked view in a field.
 * unbind uses those fields to detach the listeners and null the fragment's fields. It works only
 * once, because a second call throws.
 */
package com.solrorio.mindzip.app.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.login.login_alert.slider.SliderView;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View view2131231615;
  private View view2131231325;
  private View view2131231554;
  private View view2131231784;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description, if the view is missing or has
    // the wrong type.
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
    target.bottomMenu = Utils.findRequiredView(source, R.id.bottom_menu, "field 'bottomMenu'");
    // terms_click serves as both a field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.terms_click, "field 'term\u0421lick' and method 'onClick'");
    target.termСlick = Utils.castView(view, R.id.terms_click, "field 'term\u0421lick'", TextView.class);
    view2131231615 = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs, so a double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_with_facebook, "method 'onClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_with_email, "method 'onClick'");
    view2131231554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.without_account, "method 'onClick'");
    view2131231784 = view;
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
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.sliderView = null;
    target.bottomMenu = null;
    target.termСlick = null;

    // Removing the listeners drops the views' references back to the fragment.
    view2131231615.setOnClickListener(null);
    view2131231615 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231554.setOnClickListener(null);
    view2131231554 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;
  }
}
