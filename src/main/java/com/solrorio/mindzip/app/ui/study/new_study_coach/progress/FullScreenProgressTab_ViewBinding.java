/*
 * Fills the list and empty-label fields of FullScreenProgressTab from a source view by id and
 * clears them again on unbind. A missing or wrongly typed view fails with the quoted field name.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FullScreenProgressTab_ViewBinding implements Unbinder {
  private FullScreenProgressTab target;

  @UiThread
  public FullScreenProgressTab_ViewBinding(FullScreenProgressTab target, View source) {
    this.target = target;

    target.collectionsList = Utils.findRequiredViewAsType(source, R.id.collections_list, "field 'collectionsList'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenProgressTab target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionsList = null;
    target.empty_view = null;
  }
}
