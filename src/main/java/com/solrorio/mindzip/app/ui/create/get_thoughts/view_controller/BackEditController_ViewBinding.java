/*
 * Binds BackEditController's back-side text field and placeholder view from a source view, and
 * clears both on unbind. A second unbind throws.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class BackEditController_ViewBinding implements Unbinder {
  private BackEditController target;

  @UiThread
  public BackEditController_ViewBinding(BackEditController target, View source) {
    this.target = target;

    target.thoughtBody = Utils.findRequiredViewAsType(source, R.id.thought_body_back, "field 'thoughtBody'", EditText.class);
    // The placeholder is bound as a plain View with no type check, since the controller only
    // toggles its visibility.
    target.holder = Utils.findRequiredView(source, R.id.holder_back, "field 'holder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BackEditController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thoughtBody = null;
    target.holder = null;
  }
}
