/*
 * Connects VideosTabFragment's RecyclerView and ConstraintLayout fields and its click method to
 * views under a given root, and releases them in unbind. Lookups are required and type-checked, so
 * a layout missing one of these ids fails at binding time. The send view has no field in the
 * fragment and is kept only in view2131231757 so its listener can be removed later.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class VideosTabFragment_ViewBinding implements Unbinder {
  private VideosTabFragment target;

  private View view2131231757;

  @UiThread
  public VideosTabFragment_ViewBinding(final VideosTabFragment target, View source) {
    this.target = target;

    View view;
    target.rvListOfVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos_profile, "field 'rvListOfVideos'", RecyclerView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_videos_profile_container, "field 'clContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_videos_profile_send, "method 'click'");
    view2131231757 = view;
    // Clicks are debounced before they reach target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosTabFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListOfVideos = null;
    target.clContainer = null;

    // Removing the listener drops its captured reference to the fragment.
    view2131231757.setOnClickListener(null);
    view2131231757 = null;
  }
}
