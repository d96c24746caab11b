/*
 * Binds FlipController's ten view fields from a source view and nulls them all on unbind. The
 * fields are both cards, both editors, both labels, the add-back-side button with its angle and
 * text, and the flip button. Each lookup is required, so a layout lacking any of these ids, or
 * holding a view of another type, fails in the constructor with that field named. Views used only
 * for visibility, elevation or camera distance are bound as plain View. Unbinding twice throws,
 * since the target link is cleared first.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FlipController_ViewBinding implements Unbinder {
  private FlipController target;

  @UiThread
  public FlipController_ViewBinding(FlipController target, View source) {
    this.target = target;

    target.frontCard = Utils.findRequiredView(source, R.id.front_card, "field 'frontCard'");
    target.backCard = Utils.findRequiredView(source, R.id.back_card, "field 'backCard'");
    target.backEditText = Utils.findRequiredViewAsType(source, R.id.thought_body_back, "field 'backEditText'", EditText.class);
    target.frontEditText = Utils.findRequiredViewAsType(source, R.id.thought_body, "field 'frontEditText'", EditText.class);
    target.frontLabel = Utils.findRequiredViewAsType(source, R.id.front_label, "field 'frontLabel'", ImageView.class);
    target.backLabel = Utils.findRequiredViewAsType(source, R.id.back_label, "field 'backLabel'", ImageView.class);
    target.addBack = Utils.findRequiredView(source, R.id.add_back_side_button, "field 'addBack'");
    target.createAngle = Utils.findRequiredViewAsType(source, R.id.create_angle, "field 'createAngle'", ImageView.class);
    target.addBackText = Utils.findRequiredViewAsType(source, R.id.add_back_text, "field 'addBackText'", TextView.class);
    target.flipCardButton = Utils.findRequiredViewAsType(source, R.id.flip_card, "field 'flipCardButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipController target = this.target;
    // This throws if bindings were already cleared, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frontCard = null;
    target.backCard = null;
    target.backEditText = null;
    target.frontEditText = null;
    target.frontLabel = null;
    target.backLabel = null;
    target.addBack = null;
    target.createAngle = null;
    target.addBackText = null;
    target.flipCardButton = null;
  }
}
