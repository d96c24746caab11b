/*
 * Butter Knife binding that fills the holder's icon from its item view and releases it on unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetImageViewHolder_ViewBinding implements Unbinder {
  private GetImageViewHolder target;

  @UiThread
  public GetImageViewHolder_ViewBinding(GetImageViewHolder target, View source) {
    this.target = target;

    // Throws during construction if R.id.icon is absent or is not an ImageView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetImageViewHolder target = this.target;
    // unbind runs once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
