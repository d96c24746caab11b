/*
 * Connects InviteOnlyPopup to its layout: the constructor finds the title, icon and count views in
 * the source view and stores them in the popup's fields, then attaches debouncing click listeners
 * to the cancel, invite-only and default publish buttons, all of which call onClick. unbind undoes
 * this and may run only once per binding.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class InviteOnlyPopup_ViewBinding implements Unbinder {
  private InviteOnlyPopup target;

  /**
   * The three button views are kept so unbind can remove their listeners afterwards.
   */
  private View view2131230850;

  private View view2131231228;

  private View view2131230976;

  @UiThread
  public InviteOnlyPopup_ViewBinding(final InviteOnlyPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, using the
    // quoted description in its error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.thoughtCount = Utils.findRequiredViewAsType(source, R.id.thought_count, "field 'thoughtCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invity_only, "method 'onClick'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_publish, "method 'onClick'");
    view2131230976 = view;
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
    InviteOnlyPopup target = this.target;
    // Clearing target first makes a second unbind call hit this exception instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.thoughtCount = null;

    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
  }
}
