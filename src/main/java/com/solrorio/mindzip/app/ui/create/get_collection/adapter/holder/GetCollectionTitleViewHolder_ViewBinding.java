/*
 * Butter Knife binding that sets the title holder's title view from source and clears it on
 * unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetCollectionTitleViewHolder_ViewBinding implements Unbinder {
  private GetCollectionTitleViewHolder target;

  @UiThread
  public GetCollectionTitleViewHolder_ViewBinding(GetCollectionTitleViewHolder target, View source) {
    this.target = target;

    // Throws during construction when R.id.title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCollectionTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the field is cleared, so unbind works only once.
    this.target = null;

    target.title = null;
  }
}
