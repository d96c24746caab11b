/*
 * Copies the three views of a CollectionHeaderViewHolder out of a source view by id, and later
 * clears them again. The constructor must run before the holder binds data, and unbind may succeed
 * only once.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CollectionHeaderViewHolder_ViewBinding implements Unbinder {
  private CollectionHeaderViewHolder target;

  @UiThread
  public CollectionHeaderViewHolder_ViewBinding(CollectionHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.focuslist_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.focuslist_title, "field 'title'", TextView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionHeaderViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.authorName = null;
  }
}
