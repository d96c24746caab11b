/*
 * Sets the single image field of ImageHeaderViewHolder from its view by id, and clears it on
 * unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ImageHeaderViewHolder_ViewBinding implements Unbinder {
  private ImageHeaderViewHolder target;

  @UiThread
  public ImageHeaderViewHolder_ViewBinding(ImageHeaderViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.focuslist_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above catch any repeated call. Nulling the field drops
    // the holder's reference to the view.
    this.target = null;

    target.image = null;
  }
}
