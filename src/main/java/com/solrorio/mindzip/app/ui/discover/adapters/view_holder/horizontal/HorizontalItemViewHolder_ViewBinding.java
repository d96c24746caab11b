/*
 * Connects HorizontalItemViewHolder's annotated fields and click method to the views of its
 * inflated layout. The constructor finds each view in source and casts it to the field's type,
 * failing if the view is missing. The add button and the card area get listeners that forward to
 * target.onClick. unbind undoes all of this and may run only once.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;

public class HorizontalItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalItemViewHolder target;

  /**
   * Kept only so unbind can detach the card area's listener; view2131230774 holds the add button
   * in the same way.
   */
  private View view2131231152;

  private View view2131230774;

  @UiThread
  public HorizontalItemViewHolder_ViewBinding(final HorizontalItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.authorImg = Utils.findRequiredViewAsType(source, R.id.icon_author, "field 'authorImg'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.id_description_horizontal, "field 'description'", TextView.class);
    target.thoughtCount = Utils.findRequiredViewAsType(source, R.id.thought_count, "field 'thoughtCount'", TextView.class);
    // The add button is both a field and a click source, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", ImageView.class);
    view2131230774 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the one it
    // is handling, which cuts down duplicate handling of a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
    target.iconLay = Utils.findRequiredView(source, R.id.icon_lay, "field 'iconLay'");
    view = Utils.findRequiredView(source, R.id.id_on_click, "method 'onClick'");
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalItemViewHolder target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorImg = null;
    target.authorName = null;
    target.description = null;
    target.thoughtCount = null;
    target.addButton = null;
    target.progressBar = null;
    target.icon = null;
    target.rating = null;
    target.iconLay = null;

    // Removing the listeners drops their references to the holder, along with the field references
    // cleared above.
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
  }
}
