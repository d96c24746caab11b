/*
 * Attaches GetChapterViewHolder's title and number fields to the views with ids title and position
 * in the item view, and detaches them in unbind. A missing or wrongly typed view makes the lookup
 * fail here rather than leaving a null field.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetChapterViewHolder_ViewBinding implements Unbinder {
  private GetChapterViewHolder target;

  @UiThread
  public GetChapterViewHolder_ViewBinding(GetChapterViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.position, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetChapterViewHolder target = this.target;
    // unbind works once: the target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.number = null;
  }
}
