/*
 * Connects PopularThoughtViewHolder to its card layout: the constructor fills ten view fields and
 * wires the study and share buttons to the holder's onClick, and unbind reverses both steps. The
 * two buttons share one handler, which tells them apart by view id.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.thought;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class PopularThoughtViewHolder_ViewBinding implements Unbinder {
  private PopularThoughtViewHolder target;

  /**
   * Kept so unbind can detach the study button's listener.
   */
  private View view2131231593;

  /**
   * Kept so unbind can detach the share button's listener.
   */
  private View view2131231536;

  @UiThread
  public PopularThoughtViewHolder_ViewBinding(final PopularThoughtViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view is not of the given class.
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.loved = Utils.findRequiredViewAsType(source, R.id.loved, "field 'loved'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.quoteLine = Utils.findRequiredViewAsType(source, R.id.quote_line, "field 'quoteLine'", ImageView.class);
    target.quoteAuthor = Utils.findRequiredViewAsType(source, R.id.quote_author, "field 'quoteAuthor'", TextView.class);
    // These three are bound as plain View, so no type check applies to them.
    target.loginScreen = Utils.findRequiredView(source, R.id.login_screen, "field 'loginScreen'");
    target.cardView = Utils.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.thoughtMenu = Utils.findRequiredView(source, R.id.thought_menu, "field 'thoughtMenu'");
    view = Utils.findRequiredView(source, R.id.study_collection, "method 'onClick'");
    view2131231593 = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one is
    // handled, so a double tap does not subscribe or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    PopularThoughtViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the views.
    target.chapter = null;
    target.body = null;
    target.loved = null;
    target.back = null;
    target.author = null;
    target.quoteLine = null;
    target.quoteAuthor = null;
    target.loginScreen = null;
    target.cardView = null;
    target.thoughtMenu = null;

    // Removing the listeners stops the buttons from keeping the holder reachable.
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
  }
}
