/*
 * Connects a FrontEditController to its layout. The constructor finds each of the seven views in
 * the source view by id and stores it in the matching field, and unbind clears those fields again.
 * unbind may run only once per binding.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FrontEditController_ViewBinding implements Unbinder {
  private FrontEditController target;

  @UiThread
  public FrontEditController_ViewBinding(FrontEditController target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is absent or, for typed
    // lookups, of another class.
    target.main = Utils.findRequiredViewAsType(source, R.id.activity_create_thought, "field 'main'", ViewGroup.class);
    target.sizeThought = Utils.findRequiredViewAsType(source, R.id.size_thought, "field 'sizeThought'", TextView.class);
    target.thoughtBody = Utils.findRequiredViewAsType(source, R.id.thought_body, "field 'thoughtBody'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", TextView.class);
    // holder is fetched as a plain View, so no class check applies.
    target.holder = Utils.findRequiredView(source, R.id.holder, "field 'holder'");
    target.savePerk = Utils.findRequiredViewAsType(source, R.id.save_perk, "field 'savePerk'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    FrontEditController target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.sizeThought = null;
    target.thoughtBody = null;
    target.saveButton = null;
    target.nextButton = null;
    target.holder = null;
    target.savePerk = null;
  }
}
