/*
 * Sets ProfileTitleViewHolder's title from the row view and clears it on unbind. Each binding
 * instance can be released only once.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Looks up the title in the row view and assigns it to the holder's field.
 */
public class ProfileTitleViewHolder_ViewBinding implements Unbinder {
  private ProfileTitleViewHolder target;

  @UiThread
  public ProfileTitleViewHolder_ViewBinding(ProfileTitleViewHolder target, View source) {
    this.target = target;

    // Fails at construction, naming field 'title', if the row has no TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so any later unbind call hits the check above.
    this.target = null;

    target.title = null;
  }
}
