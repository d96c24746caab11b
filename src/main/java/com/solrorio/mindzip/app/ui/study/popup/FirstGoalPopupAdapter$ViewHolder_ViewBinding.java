/*
 * Connects a FirstGoalPopupAdapter.ViewHolder to the views inside one row. The constructor looks
 * up nine views by ID in the row and assigns them to the holder's fields, and unbind clears those
 * same fields. Each lookup uses ButterKnife's required-view helpers, which throw when the ID is
 * missing from the row. The typed helpers also throw when the view has another type.
 */
package com.solrorio.mindzip.app.ui.study.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FirstGoalPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstGoalPopupAdapter.ViewHolder target;

  @UiThread
  public FirstGoalPopupAdapter$ViewHolder_ViewBinding(FirstGoalPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.expandText = Utils.findRequiredViewAsType(source, R.id.expand_text, "field 'expandText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.smallTitle = Utils.findRequiredViewAsType(source, R.id.small_title, "field 'smallTitle'", TextView.class);
    target.choiceButton = Utils.findRequiredViewAsType(source, R.id.choice_button, "field 'choiceButton'", ImageView.class);
    // The last four are taken as plain Views, so any view type in the layout is accepted for them.
    target.backColor = Utils.findRequiredView(source, R.id.back_color, "field 'backColor'");
    target.bigCircle = Utils.findRequiredView(source, R.id.big_circle, "field 'bigCircle'");
    target.smallCircle = Utils.findRequiredView(source, R.id.small_circle, "field 'smallCircle'");
    target.hideLine = Utils.findRequiredView(source, R.id.hide_line, "field 'hideLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstGoalPopupAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled only after this binding has dropped its own reference to the
    // holder.
    target.expandText = null;
    target.title = null;
    target.subTitle = null;
    target.smallTitle = null;
    target.choiceButton = null;
    target.backColor = null;
    target.bigCircle = null;
    target.smallCircle = null;
    target.hideLine = null;
  }
}
