/*
 * Wires GpdrPopup's annotated fields to views found under the given layout root and routes
 * continue-button taps to checkStateAndContinue. unbind undoes both. Each required lookup throws
 * if the id is missing or the view has the wrong type, and the quoted field name appears in the
 * error message.
 */
package com.solrorio.mindzip.app.ui.login.gpdr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GpdrPopup_ViewBinding implements Unbinder {
  private GpdrPopup target;

  /**
   * Kept separately because unbind nulls target.continueButton but still has to remove the click
   * listener from this view.
   */
  private View continueButtonView;

  @UiThread
  public GpdrPopup_ViewBinding(final GpdrPopup target, View source) {
    this.target = target;

    target.termsCard = Utils.findRequiredViewAsType(source, R.id.card_background, "field 'termsCard'", ViewGroup.class);
    target.emailCard = Utils.findRequiredViewAsType(source, R.id.card_background2, "field 'emailCard'", ViewGroup.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.continue_bt, "field 'continueButton' and method 'checkStateAndContinue'");
    target.continueButton = Utils.castView(view, R.id.continue_bt, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener drops a repeated click that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkStateAndContinue();
      }
    });
    target.screenRoot = Utils.findRequiredViewAsType(source, R.id.screen_root, "field 'screenRoot'", ViewGroup.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sureView'", ViewGroup.class);
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'termsCheckBox'", AppCompatCheckBox.class);
    target.emailCheckBox = Utils.findRequiredViewAsType(source, R.id.email_checkbox, "field 'emailCheckBox'", AppCompatCheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_name, "field 'title'", TextView.class);
    target.termsText = Utils.findRequiredViewAsType(source, R.id.show_terms_click, "field 'termsText'", TextView.class);
    target.padding = Utils.findRequiredView(source, R.id.padding, "field 'padding'");
    target.backBt = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backBt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpdrPopup target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsCard = null;
    target.emailCard = null;
    target.continueButton = null;
    target.screenRoot = null;
    target.sureView = null;
    target.termsCheckBox = null;
    target.emailCheckBox = null;
    target.title = null;
    target.termsText = null;
    target.padding = null;
    target.backBt = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
