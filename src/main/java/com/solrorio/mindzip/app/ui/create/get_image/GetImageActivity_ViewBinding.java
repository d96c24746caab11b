/*
 * Butter Knife binding for the image picker activity. It sets toolbar, recyclerView and enterName
 * from the view tree and clears all three on unbind.
 */
package com.solrorio.mindzip.app.ui.create.get_image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.custom_view.recycler_view.ImprovedRecyclerView;

public class GetImageActivity_ViewBinding implements Unbinder {
  private GetImageActivity target;

  @UiThread
  public GetImageActivity_ViewBinding(GetImageActivity target) {
    // For an activity, the root to search is the window's decor view, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetImageActivity_ViewBinding(GetImageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // recyclerView is cast to the app's ImprovedRecyclerView, so the layout must declare that
    // class rather than a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", ImprovedRecyclerView.class);
    target.enterName = Utils.findRequiredViewAsType(source, R.id.enter_name, "field 'enterName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.enterName = null;
  }
}
