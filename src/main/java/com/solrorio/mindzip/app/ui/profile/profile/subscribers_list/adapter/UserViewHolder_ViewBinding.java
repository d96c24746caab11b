/*
 * Fills the three view fields of a subscriber list row in one pass and releases them together. All
 * three ids must exist in the row layout, or construction stops at the first missing one.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Looks up image, name and username in the row view and assigns them to the holder's fields.
 */
public class UserViewHolder_ViewBinding implements Unbinder {
  private UserViewHolder target;

  @UiThread
  public UserViewHolder_ViewBinding(UserViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the error names the first view that is absent or of the wrong
    // type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder's three view fields are null again.
    target.image = null;
    target.name = null;
    target.username = null;
  }
}
