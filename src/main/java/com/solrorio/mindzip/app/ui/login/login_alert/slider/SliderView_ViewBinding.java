/*
 * Binds SliderView's pager and indicator image fields to views looked up by id, and nulls them on
 * unbind. The single-argument constructor searches inside the target view itself. Both ids are
 * required, so a missing view makes the binding throw.
 */
package com.solrorio.mindzip.app.ui.login.login_alert.slider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SliderView_ViewBinding implements Unbinder {
  private SliderView target;

  @UiThread
  public SliderView_ViewBinding(SliderView target) {
    this(target, target);
  }

  @UiThread
  public SliderView_ViewBinding(SliderView target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.article_slider, "field 'pager'", ViewPager.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider_image, "field 'slider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliderView target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.slider = null;
  }
}
