/*
 * Butter Knife binding for the footer holder. The constructor finds the footer TextView in the
 * item view and stores it in the holder; unbind clears that field and the link to the holder.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ReadersCollectionFooterViewHolder_ViewBinding implements Unbinder {
  private ReadersCollectionFooterViewHolder target;

  @UiThread
  public ReadersCollectionFooterViewHolder_ViewBinding(ReadersCollectionFooterViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the layout has no R.id.footer view or it is not a TextView; the string
    // names the field in that error.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadersCollectionFooterViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
  }
}
