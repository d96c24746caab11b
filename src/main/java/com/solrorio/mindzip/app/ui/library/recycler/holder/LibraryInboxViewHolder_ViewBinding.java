/*
 * Binds the inbox holder's thought text and settings button to its layout with ButterKnife and
 * clears both on unbind; a second unbind throws because the target is already null.
 */
package com.solrorio.mindzip.app.ui.library.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class LibraryInboxViewHolder_ViewBinding implements Unbinder {
  private LibraryInboxViewHolder target;

  @UiThread
  public LibraryInboxViewHolder_ViewBinding(LibraryInboxViewHolder target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another type stops binding with an error
    // naming the field.
    target.thoughtBody = Utils.findRequiredViewAsType(source, R.id.thought_body, "field 'thoughtBody'", TextView.class);
    target.buttonSettings = Utils.findRequiredViewAsType(source, R.id.button_settings, "field 'buttonSettings'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryInboxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thoughtBody = null;
    target.buttonSettings = null;
  }
}
