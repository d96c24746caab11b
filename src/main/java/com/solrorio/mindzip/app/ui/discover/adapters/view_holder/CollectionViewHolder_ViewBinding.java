/*
 * Connects a CollectionViewHolder to its card layout by filling eleven view fields from the source
 * view. Three views, the add button, the author name and the card's click area, get a click
 * listener that forwards the clicked view to the holder's single onClick. The fields
 * view2131230774, view2131230804 and view2131230904 remember those clickable views, so unbind can
 * detach their listeners after clearing every field. unbind runs once and throws if repeated.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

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

public class CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionViewHolder target;

  /**
   * view2131230774, view2131230804 and view2131230904 hold the add button, the author name and the
   * card click area, in that order, as assigned in the constructor.
   */
  private View view2131230774;

  private View view2131230804;

  private View view2131230904;

  @UiThread
  public CollectionViewHolder_ViewBinding(final CollectionViewHolder target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.iconAuthor = Utils.findRequiredViewAsType(source, R.id.icon_author, "field 'iconAuthor'", ImageView.class);
    // The add button is fetched as a plain View first, so the same reference both fills addButton
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", TextView.class);
    view2131230774 = view;
    // Passes the clicked view on, because CollectionViewHolder.onClick picks its action from the
    // view's id; the debouncing listener drops rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectionName = Utils.findRequiredViewAsType(source, R.id.collection_name, "field 'collectionName'", TextView.class);
    target.collectionDescription = Utils.findRequiredViewAsType(source, R.id.collection_description, "field 'collectionDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.author_name, "field 'authorName' and method 'onClick'");
    target.authorName = Utils.castView(view, R.id.author_name, "field 'authorName'", TextView.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thoughtCount = Utils.findRequiredViewAsType(source, R.id.thought_count, "field 'thoughtCount'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.frontLanguage = Utils.findRequiredViewAsType(source, R.id.front_language, "field 'frontLanguage'", ImageView.class);
    target.backLanguage = Utils.findRequiredViewAsType(source, R.id.back_language, "field 'backLanguage'", ImageView.class);
    // collection_click has no field in the holder and is bound only for clicks, yet it must still
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.collection_click, "method 'onClick'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionViewHolder target = this.target;
    // Guards against a second unbind; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.iconAuthor = null;
    target.addButton = null;
    target.collectionName = null;
    target.collectionDescription = null;
    target.authorName = null;
    target.thoughtCount = null;
    target.rating = null;
    target.progressBar = null;
    target.frontLanguage = null;
    target.backLanguage = null;

    // Each listener is removed after the fields are cleared, and then the stored view is dropped.
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}
