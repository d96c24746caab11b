/*
 * Connects the popup's chapter list field to the view with id get_chapter inside the given source
 * view. Binding fails if that view is missing or has the wrong type. unbind clears the field
 * again.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ChapterAlert_ViewBinding implements Unbinder {
  private ChapterAlert target;

  @UiThread
  public ChapterAlert_ViewBinding(ChapterAlert target, View source) {
    this.target = target;

    target.getChapter = Utils.findRequiredViewAsType(source, R.id.get_chapter, "field 'getChapter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAlert target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getChapter = null;
  }
}
