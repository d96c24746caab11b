/*
 * Binds the TagsController's counter and label fields to their views by id, and nulls them again
 * in unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class TagsController_ViewBinding implements Unbinder {
  private TagsController target;

  @UiThread
  public TagsController_ViewBinding(TagsController target, View source) {
    this.target = target;

    // Lookups fail with a message naming the field when a view is absent or not a TextView.
    target.tagCounter = Utils.findRequiredViewAsType(source, R.id.tag_counter, "field 'tagCounter'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.add_tag_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    TagsController target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCounter = null;
    target.text = null;
  }
}
