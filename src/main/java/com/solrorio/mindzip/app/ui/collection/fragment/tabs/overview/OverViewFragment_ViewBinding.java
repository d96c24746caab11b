/*
 * Finds the views of an OverViewFragment's layout, stores them in the fragment's fields, and sends
 * clicks on the all_thought view to showAllThoughts. unbind undoes both steps. The constructor
 * must run before the fragment reads those fields. unbind can run only once, because a second call
 * finds target already cleared and throws.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class OverViewFragment_ViewBinding implements Unbinder {
  private OverViewFragment target;

  /**
   * Keeps the all_thought view here so that unbind can still remove its listener after the
   * fragment's fields are nulled.
   */
  private View view2131230794;

  @UiThread
  public OverViewFragment_ViewBinding(final OverViewFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.tagBuilder = Utils.findRequiredViewAsType(source, R.id.tag_builder, "field 'tagBuilder'", TagBuilder.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Butter Knife's findRequiredView throws when the id is missing from the layout, and the
    // message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.all_thought, "field 'all_thought' and method 'showAllThoughts'");
    target.all_thought = view;
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllThoughts();
      }
    });
    target.thoughtTitle = Utils.findRequiredViewAsType(source, R.id.title_popular_thoughts, "field 'thoughtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverViewFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of nulling an
    // already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.summary = null;
    target.tagBuilder = null;
    target.line = null;
    target.all_thought = null;
    target.thoughtTitle = null;

    view2131230794.setOnClickListener(null);
    view2131230794 = null;
  }
}
