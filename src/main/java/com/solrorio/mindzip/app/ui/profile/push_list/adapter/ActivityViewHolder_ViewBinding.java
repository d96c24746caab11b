/*
 * Connects ActivityViewHolder's title, body and date fields to the views with those ids in the row
 * layout, and clears them on unbind. The fields are assigned directly, so they must stay
 * non-private in the holder.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.solrorio.mindzip.app.R;

public class ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityViewHolder target;

  @UiThread
  public ActivityViewHolder_ViewBinding(ActivityViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RelativeTimeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityViewHolder target = this.target;
    // A second unbind throws because the first one nulled target; target is cleared before the
    // fields so the binding counts as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.date = null;
  }
}
