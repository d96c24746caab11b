/*
 * Connects the activity's view fields to views found by id under a root view. It also sends taps
 * on the back and done buttons to the activity's onClick through DebouncingOnClickListener, which
 * drops rapid repeat taps. The button views are kept in fields so unbind can detach their
 * listeners and clear every reference.
 */
package com.solrorio.mindzip.app.ui.create.get_source;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetSourceActivity_ViewBinding implements Unbinder {
  private GetSourceActivity target;

  private View view2131230814;

  private View view2131230997;

  @UiThread
  public GetSourceActivity_ViewBinding(GetSourceActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetSourceActivity_ViewBinding(final GetSourceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has the wrong type.
    // Binding never leaves a field silently null.
    target.enterSource = Utils.findRequiredViewAsType(source, R.id.enter_source, "field 'enterSource'", EditText.class);
    target.sourceLay = Utils.findRequiredView(source, R.id.source_lay, "field 'sourceLay'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.source_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.source_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onClick'");
    view2131230997 = view;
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
    GetSourceActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterSource = null;
    target.sourceLay = null;
    target.icon = null;
    target.title = null;

    // Removing the listeners stops the buttons from calling into an activity whose fields are
    // already cleared.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
  }
}
