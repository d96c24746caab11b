/*
 * Butter Knife binding for the pre-footer holder. The constructor looks up the view that shows the
 * other-users count and assigns it to the holder's field; unbind later clears that field and drops
 * the holder.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ReadersCollectionPreFooterViewHolder_ViewBinding implements Unbinder {
  private ReadersCollectionPreFooterViewHolder target;

  @UiThread
  public ReadersCollectionPreFooterViewHolder_ViewBinding(ReadersCollectionPreFooterViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.tv_readers_other_users is missing or is not a TextView; the quoted text names
    // the field in that message.
    target.otherUsersText = Utils.findRequiredViewAsType(source, R.id.tv_readers_other_users, "field 'otherUsersText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadersCollectionPreFooterViewHolder target = this.target;
    // The first unbind sets target to null, so calling unbind again is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherUsersText = null;
  }
}
