/*
 * Wires SubscriberReportFragment to its layout. It finds the title and recycler views by id and
 * assigns them to the fragment's fields, and makes a tap on the back arrow call backPress. unbind
 * undoes all of this and may run only once per binding.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SubscriberReportFragment_ViewBinding implements Unbinder {
  private SubscriberReportFragment target;

  private View backArrowView;

  @UiThread
  public SubscriberReportFragment_ViewBinding(final SubscriberReportFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'backPress'");
    // The back arrow view is kept in a field only so that unbind can remove its listener later.
    backArrowView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // does not call backPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriberReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycler = null;

    // Removing the listener releases the fragment, because the anonymous listener holds target.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
