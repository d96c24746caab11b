/*
 * Looks up each view of an overview card by id and stores it in the holder's fields. Clicks on the
 * study and share buttons go to the holder's single onClick, which tells them apart by the view
 * passed in. Each lookup throws if a required id is missing from the layout, and the message names
 * the field or method. unbind nulls the fields, removes both listeners and clears the target, so
 * it can run only once.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class OverViewViewHolder_ViewBinding implements Unbinder {
  private OverViewViewHolder target;

  /**
   * Both button views are kept here only so that unbind can detach their listeners, since the
   * holder has no field for either button.
   */
  private View view2131231593;

  private View view2131231536;

  @UiThread
  public OverViewViewHolder_ViewBinding(final OverViewViewHolder target, View source) {
    this.target = target;

    View view;
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.loved = Utils.findRequiredViewAsType(source, R.id.loved, "field 'loved'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.loginScreen = Utils.findRequiredView(source, R.id.login_screen, "field 'loginScreen'");
    target.quoteLine = Utils.findRequiredViewAsType(source, R.id.quote_line, "field 'quoteLine'", ImageView.class);
    target.quoteAuthor = Utils.findRequiredViewAsType(source, R.id.quote_author, "field 'quoteAuthor'", TextView.class);
    target.loveIcon = Utils.findRequiredViewAsType(source, R.id.love_icon, "field 'loveIcon'", ImageView.class);
    target.thoughtMenu = Utils.findRequiredView(source, R.id.thought_menu, "field 'thoughtMenu'");
    view = Utils.findRequiredView(source, R.id.study_collection, "method 'onClick'");
    view2131231593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_thoughts, "method 'onClick'");
    view2131231536 = view;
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
    OverViewViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapter = null;
    target.body = null;
    target.loved = null;
    target.author = null;
    target.back = null;
    target.loginScreen = null;
    target.quoteLine = null;
    target.quoteAuthor = null;
    target.loveIcon = null;
    target.thoughtMenu = null;

    // Removing the listeners drops their references to the holder, which is cleared just above.
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
  }
}
