/*
 * Connects MainPopularThoughtViewHolder to its title and horizontal recycler and clears both in
 * unbind. There are no click targets here, so there are no listeners to remove.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.thought;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class MainPopularThoughtViewHolder_ViewBinding implements Unbinder {
  private MainPopularThoughtViewHolder target;

  @UiThread
  public MainPopularThoughtViewHolder_ViewBinding(MainPopularThoughtViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_horizontal_item_recycler, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.id_horizontal_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPopularThoughtViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
