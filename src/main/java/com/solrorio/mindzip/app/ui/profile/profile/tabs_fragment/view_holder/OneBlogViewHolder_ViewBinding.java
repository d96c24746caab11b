/*
 * Connects OneBlogViewHolder's annotated fields to views found by id in the row, and routes the
 * action button's clicks to the holder's click method. unbind reverses all of it: it nulls every
 * field, detaches the listener and refuses a second call.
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

public class OneBlogViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as released.
   */
  private OneBlogViewHolder target;

  /**
   * Kept apart from the holder's tvGet field because unbind nulls that field but still has to
   * remove the listener from this view.
   */
  private View tvGetView;

  @UiThread
  public OneBlogViewHolder_ViewBinding(final OneBlogViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing the id fails at bind time with a message naming
    // the field instead of failing later on a null view.
    target.ivBackgroundBlog = Utils.findRequiredViewAsType(source, R.id.iv_blog_fragment, "field 'ivBackgroundBlog'", ImageView.class);
    target.blogTitle = Utils.findRequiredViewAsType(source, R.id.blog_title, "field 'blogTitle'", TextView.class);
    target.blogSubtitle = Utils.findRequiredViewAsType(source, R.id.blog_subtitle, "field 'blogSubtitle'", TextView.class);
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", TextView.class);
    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topic_image, "field 'topicImage'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topic_get, "field 'tvGet' and method 'click'");
    target.tvGet = Utils.castView(view, R.id.tv_topic_get, "field 'tvGet'", TextView.class);
    tvGetView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick burst reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'pbProgress'", ProgressBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneBlogViewHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackgroundBlog = null;
    target.blogTitle = null;
    target.blogSubtitle = null;
    target.website = null;
    target.topicImage = null;
    target.topicName = null;
    target.tvGet = null;
    target.pbProgress = null;
    target.rating = null;

    // Removing the listener drops the view's reference back to the holder, which otherwise would
    // outlive the unbind.
    tvGetView.setOnClickListener(null);
    tvGetView = null;
  }
}
