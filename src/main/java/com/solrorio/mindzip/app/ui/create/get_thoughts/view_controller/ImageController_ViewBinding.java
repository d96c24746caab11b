/*
 * Binds the ImageController's icon and label fields to their views in the source layout, and
 * clears them again in unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ImageController_ViewBinding implements Unbinder {
  private ImageController target;

  @UiThread
  public ImageController_ViewBinding(ImageController target, View source) {
    this.target = target;

    // Lookups fail with a message naming the field when a view is absent or not of the given
    // class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.add_image_icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.add_image_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    ImageController target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
