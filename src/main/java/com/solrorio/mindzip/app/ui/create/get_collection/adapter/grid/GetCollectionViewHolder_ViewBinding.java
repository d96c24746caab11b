/*
 * Butter Knife binding that gives the grid holder its description text and icon image, then
 * releases both on unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.grid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetCollectionViewHolder_ViewBinding implements Unbinder {
  private GetCollectionViewHolder target;

  @UiThread
  public GetCollectionViewHolder_ViewBinding(GetCollectionViewHolder target, View source) {
    this.target = target;

    // The description field is bound to R.id.id_description_horizontal, so renaming that id in the
    // layout breaks this lookup when the binding is constructed.
    target.description = Utils.findRequiredViewAsType(source, R.id.id_description_horizontal, "field 'description'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCollectionViewHolder target = this.target;
    // Throws if unbind already ran, since target was set to null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.icon = null;
  }
}
