/*
 * Attaches SubscriberReportViewHolder's text and topic views by id when the holder is built, and
 * detaches them in unbind. The row layout must hold both as TextViews.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Looks up text and topic in the row view and assigns them to the holder's fields.
 */
public class SubscriberReportViewHolder_ViewBinding implements Unbinder {
  private SubscriberReportViewHolder target;

  @UiThread
  public SubscriberReportViewHolder_ViewBinding(SubscriberReportViewHolder target, View source) {
    this.target = target;

    // If text is missing, the exception is thrown before topic is looked up.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriberReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // On the second of two unbind calls, the check above throws before this line is reached.
    this.target = null;

    target.text = null;
    target.topic = null;
  }
}
