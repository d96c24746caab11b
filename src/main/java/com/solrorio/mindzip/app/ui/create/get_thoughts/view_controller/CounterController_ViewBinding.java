/*
 * Binds CounterController's counter label and both thought fields from a source view, checking
 * each view's type, and nulls them on unbind. Because target is cleared first, a second unbind
 * throws IllegalStateException rather than repeating.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CounterController_ViewBinding implements Unbinder {
  private CounterController target;

  @UiThread
  public CounterController_ViewBinding(CounterController target, View source) {
    this.target = target;

    target.sizeThought = Utils.findRequiredViewAsType(source, R.id.size_thought, "field 'sizeThought'", TextView.class);
    // Both the front and back fields are bound so the controller can move its watcher between
    // them.
    target.thoughtBody = Utils.findRequiredViewAsType(source, R.id.thought_body, "field 'thoughtBody'", EditText.class);
    target.thoughtBodyBack = Utils.findRequiredViewAsType(source, R.id.thought_body_back, "field 'thoughtBodyBack'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeThought = null;
    target.thoughtBody = null;
    target.thoughtBodyBack = null;
  }
}
