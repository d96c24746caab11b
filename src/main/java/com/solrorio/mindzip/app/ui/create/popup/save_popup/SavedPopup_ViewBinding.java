/*
 * Connects a SavedPopup to the views inside a given source view by looking up six required child
 * views by id and storing them in the popup's fields. It also routes taps on the publish and
 * cancel views to the popup's single onClick method, which then has to tell the two apart by view
 * id. unbind reverses all of this and may run only once.
 */
package com.solrorio.mindzip.app.ui.create.popup.save_popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SavedPopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind; null afterwards marks the bindings as already released.
   */
  private SavedPopup target;

  private View view2131231444;

  private View view2131230850;

  @UiThread
  public SavedPopup_ViewBinding(SavedPopup target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.collectionTitle = Utils.findRequiredViewAsType(source, R.id.collection_title, "field 'collectionTitle'", TextView.class);
    target.collectionSubtitle = Utils.findRequiredViewAsType(source, R.id.collection_subtitle, "field 'collectionSubtitle'", TextView.class);
    target.publishMessage = Utils.findRequiredViewAsType(source, R.id.publish_message, "field 'publishMessage'", TextView.class);
    // Publish is both a field and a click source, so it is found once, cast to TextView, and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onClick'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    view2131231444 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel has no field, so this stored view is the only reference unbind has for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131230850 = view;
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
    SavedPopup target = this.target;
    // A second unbind finds no target and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.collectionTitle = null;
    target.collectionSubtitle = null;
    target.publishMessage = null;
    target.publish = null;

    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}
