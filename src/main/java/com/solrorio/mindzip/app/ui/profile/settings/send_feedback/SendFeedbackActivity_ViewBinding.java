/*
 * ButterKnife binding for SendFeedbackActivity. The constructors find each bound id under a root
 * view and assign it to the activity's package-visible fields, and unbind sets those fields back
 * to null. findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.solrorio.mindzip.app.ui.profile.settings.send_feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SendFeedbackActivity_ViewBinding implements Unbinder {
  private SendFeedbackActivity target;

  @UiThread
  public SendFeedbackActivity_ViewBinding(SendFeedbackActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendFeedbackActivity_ViewBinding(SendFeedbackActivity target, View source) {
    this.target = target;

    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", EditText.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.sub, "field 'subject'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.save, "field 'send'", ImageView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFeedbackActivity target = this.target;
    // The target is cleared on the first unbind, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.subject = null;
    target.back = null;
    target.send = null;
    target.load = null;
  }
}
