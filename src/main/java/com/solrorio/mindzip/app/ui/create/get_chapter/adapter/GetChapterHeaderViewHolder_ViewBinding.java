/*
 * Butter Knife binding for the chapter header holder. The constructor sets its title text and icon
 * image from source, and unbind clears both, after which the binding is spent.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetChapterHeaderViewHolder_ViewBinding implements Unbinder {
  private GetChapterHeaderViewHolder target;

  @UiThread
  public GetChapterHeaderViewHolder_ViewBinding(GetChapterHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so both
    // views must exist in the header layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetChapterHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
  }
}
