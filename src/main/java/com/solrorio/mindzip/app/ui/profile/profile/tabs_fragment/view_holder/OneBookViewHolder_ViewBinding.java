/*
 * Looks up each of OneBookViewHolder's views by id, assigns them to its fields and forwards taps
 * on the action button to the holder's no-argument click. unbind nulls those fields, clears the
 * listener and throws if it is called again.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.view_holder;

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

public class OneBookViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null then causes any later unbind to throw.
   */
  private OneBookViewHolder target;

  /**
   * Held so that the listener can still be detached after unbind has nulled the holder's own tvGet
   * field.
   */
  private View tvGetView;

  @UiThread
  public OneBookViewHolder_ViewBinding(final OneBookViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id stops binding immediately with an error naming the field, rather than leaving a
    // null view to fail later.
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.bookSubtitle = Utils.findRequiredViewAsType(source, R.id.book_subtitle, "field 'bookSubtitle'", TextView.class);
    target.authorYear = Utils.findRequiredViewAsType(source, R.id.author_year, "field 'authorYear'", TextView.class);
    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topic_image, "field 'topicImage'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topic_get, "field 'tvGet' and method 'click'");
    target.tvGet = Utils.castView(view, R.id.tv_topic_get, "field 'tvGet'", TextView.class);
    tvGetView = view;
    // The holder's click takes no view, so the clicked view is not passed on. The debouncing base
    // drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'pbProgress'", ProgressBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneBookViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImage = null;
    target.bookTitle = null;
    target.bookSubtitle = null;
    target.authorYear = null;
    target.topicImage = null;
    target.topicName = null;
    target.tvGet = null;
    target.pbProgress = null;
    target.rating = null;

    // Clearing the listener stops the row view from keeping the released holder reachable.
    tvGetView.setOnClickListener(null);
    tvGetView = null;
  }
}
