/*
 * Connects CardView to its inflated views and click handling. The constructor finds each view by
 * id under source, stores it in CardView's fields with a type check, and gives twelve buttons
 * debounced listeners that forward to CardView.onClick. unbind undoes this: it clears all
 * twenty-three view fields, removes the twelve listeners and drops its own references. Calling
 * unbind a second time throws.
 */
package com.solrorio.mindzip.app.ui.memorize.custom_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CardView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a repeated call.
   */
  private CardView target;

  /**
   * One reference for each view that gets a listener, including views with no CardView field such
   * as the share, bookmark and down-popup buttons, kept so unbind can remove the listeners.
   */
  private View headerPopupView;
  private View headerPopupBackView;
  private View flipEventView;
  private View flipEventBackView;
  private View imageView;
  private View imageBackView;
  private View showDownPopupView;
  private View showDownPopupBackView;
  private View shareIconView;
  private View shareIconBackView;
  private View bookmarkEventView;
  private View bookmarkEventBackView;

  /**
   * Uses the card itself as the search root, which works because init has already added the
   * inflated layout as its child.
   */
  @UiThread
  public CardView_ViewBinding(CardView target) {
    this(target, target);
  }

  @UiThread
  public CardView_ViewBinding(final CardView target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
    target.pointBack = Utils.findRequiredViewAsType(source, R.id.point_back, "field 'pointBack'", ImageView.class);
    target.quoteLine = Utils.findRequiredViewAsType(source, R.id.quote_line, "field 'quoteLine'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.bodyBack = Utils.findRequiredViewAsType(source, R.id.body_back, "field 'bodyBack'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.label_new = Utils.findRequiredViewAsType(source, R.id.leble_new, "field 'label_new'", TextView.class);
    target.labelNewBack = Utils.findRequiredViewAsType(source, R.id.leble_new_back, "field 'labelNewBack'", TextView.class);
    target.label_repeat = Utils.findRequiredViewAsType(source, R.id.leble_repeat, "field 'label_repeat'", TextView.class);
    target.labelRepeatBack = Utils.findRequiredViewAsType(source, R.id.leble_repeat_back, "field 'labelRepeatBack'", TextView.class);
    target.introLabel = Utils.findRequiredViewAsType(source, R.id.intro_label, "field 'introLabel'", TextView.class);
    target.introLabelBack = Utils.findRequiredViewAsType(source, R.id.intro_label_back, "field 'introLabelBack'", TextView.class);
    // Views that are both fields and click targets are found once, cast separately and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.show_header_popup, "field 'headerPopup' and method 'onClick'");
    target.headerPopup = Utils.castView(view, R.id.show_header_popup, "field 'headerPopup'", ImageView.class);
    headerPopupView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap calls onClick once. The tapped view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_header_popup_back, "field 'backHeaderPopup' and method 'onClick'");
    target.backHeaderPopup = Utils.castView(view, R.id.show_header_popup_back, "field 'backHeaderPopup'", ImageView.class);
    headerPopupBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_event, "field 'flipEvent' and method 'onClick'");
    target.flipEvent = Utils.castView(view, R.id.flip_event, "field 'flipEvent'", ImageView.class);
    flipEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_event_back, "field 'flipEventBack' and method 'onClick'");
    target.flipEventBack = Utils.castView(view, R.id.flip_event_back, "field 'flipEventBack'", ImageView.class);
    flipEventBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and front are bound as plain View, since CardView only uses View methods on them.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.front = Utils.findRequiredView(source, R.id.front, "field 'front'");
    target.hideAlert = Utils.findRequiredViewAsType(source, R.id.memorize_hide_alert, "field 'hideAlert'", TextView.class);
    target.likeAlert = Utils.findRequiredViewAsType(source, R.id.memorize_like_alert, "field 'likeAlert'", TextView.class);
    target.loveAlert = Utils.findRequiredViewAsType(source, R.id.memorize_love_alert, "field 'loveAlert'", TextView.class);
    // These four ids have no CardView field; their views are kept only for the listener and its
    // later removal.
    view = Utils.findRequiredView(source, R.id.show_down_popup, "method 'onClick'");
    showDownPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_down_popup_back, "method 'onClick'");
    showDownPopupBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onClick'");
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon_back, "method 'onClick'");
    shareIconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmark_event, "method 'onClick'");
    bookmarkEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmark_event_back, "method 'onClick'");
    bookmarkEventBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Called once when the card's views are released; an overriding subclass must call this version
   * too.
   */
  @Override
  @CallSuper
  public void unbind() {
    CardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call hits the exception above instead of acting on a
    // released card.
    this.target = null;

    // Afterwards any CardView method that touches a bound view throws NullPointerException, so the
    // card must not be rendered again.
    target.point = null;
    target.pointBack = null;
    target.quoteLine = null;
    target.body = null;
    target.bodyBack = null;
    target.author = null;
    target.label_new = null;
    target.labelNewBack = null;
    target.label_repeat = null;
    target.labelRepeatBack = null;
    target.introLabel = null;
    target.introLabelBack = null;
    target.headerPopup = null;
    target.backHeaderPopup = null;
    target.flipEvent = null;
    target.flipEventBack = null;
    target.image = null;
    target.imageBack = null;
    target.back = null;
    target.front = null;
    target.hideAlert = null;
    target.likeAlert = null;
    target.loveAlert = null;

    // Removing each listener stops later taps from calling onClick on the unbound card.
    headerPopupView.setOnClickListener(null);
    headerPopupView = null;
    headerPopupBackView.setOnClickListener(null);
    headerPopupBackView = null;
    flipEventView.setOnClickListener(null);
    flipEventView = null;
    flipEventBackView.setOnClickListener(null);
    flipEventBackView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    showDownPopupView.setOnClickListener(null);
    showDownPopupView = null;
    showDownPopupBackView.setOnClickListener(null);
    showDownPopupBackView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    shareIconBackView.setOnClickListener(null);
    shareIconBackView = null;
    bookmarkEventView.setOnClickListener(null);
    bookmarkEventView = null;
    bookmarkEventBackView.setOnClickListener(null);
    bookmarkEventBackView = null;
  }
}
