/*
 * Butter Knife binding for WebEditorFragment. The constructor finds each annotated view in the
 * inflated layout, assigns it to the fragment's fields and wires the two click targets to
 * sendMessage and backArrow. unbind reverses each of these steps. The clickable views are kept in
 * fields so that unbind can remove their listeners. A binding can be unbound only once.
 */
package com.solrorio.mindzip.app.ui.profile.settings.web_editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class WebEditorFragment_ViewBinding implements Unbinder {
  private WebEditorFragment target;

  private View view2131231776;

  private View view2131230812;

  @UiThread
  public WebEditorFragment_ViewBinding(final WebEditorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description ends up in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'editText'", EditText.class);
    // web_button is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.web_button, "field 'button' and method 'sendMessage'");
    target.button = Utils.castView(view, R.id.web_button, "field 'button'", TextView.class);
    view2131231776 = view;
    // The debouncing listener ignores a second tap that arrives before its re-enable runs, so a
    // quick double tap calls sendMessage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.toolbarName = Utils.findRequiredViewAsType(source, R.id.toolbar_name, "field 'toolbarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'backArrow'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backArrow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebEditorFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.editText = null;
    target.button = null;
    target.toolbarName = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous classes.
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
