/*
 * Binds SliderFragment's title, body and image fields to views found by id under a given root
 * view, and nulls them again on unbind. Each lookup is required, so a layout missing any of the
 * three ids makes construction fail with an exception.
 */
package com.solrorio.mindzip.app.ui.login.login_alert.slider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SliderFragment_ViewBinding implements Unbinder {
  private SliderFragment target;

  @UiThread
  public SliderFragment_ViewBinding(SliderFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.slider_body, "field 'body'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.login_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliderFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.image = null;
  }
}
