/*
 * Wires a CategoryViewHolderGrid to its tile layout: four image and text fields, plus the inner
 * frame, which is both a field and the click target for onClick. unbind clears those fields and
 * detaches the click listener, and throws if it is run a second time.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CategoryViewHolderGrid_ViewBinding implements Unbinder {
  private CategoryViewHolderGrid target;

  /**
   * Holds the frame view that carries the click listener, so unbind can remove the listener later.
   */
  private View view2131231147;

  @UiThread
  public CategoryViewHolderGrid_ViewBinding(final CategoryViewHolderGrid target, View source) {
    this.target = target;

    View view;
    target.background = Utils.findRequiredViewAsType(source, R.id.id_background_collections_grid, "field 'background'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.id_icon_collections_grid, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.id_name_categories_grid, "field 'name'", TextView.class);
    // The frame is looked up once and used twice: it is cast into the frameLayout field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.id_grid_category_inside_frame, "field 'frameLayout' and method 'onClick'");
    target.frameLayout = Utils.castView(view, R.id.id_grid_category_inside_frame, "field 'frameLayout'", FrameLayout.class);
    view2131231147 = view;
    // DebouncingOnClickListener drops taps that come in quick succession before forwarding one to
    // target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.checkedImg = Utils.findRequiredViewAsType(source, R.id.id_category_checked_item, "field 'checkedImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryViewHolderGrid target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.icon = null;
    target.name = null;
    target.frameLayout = null;
    target.checkedImg = null;

    // Removing the listener also drops the anonymous listener's captured reference to the holder.
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
  }
}
