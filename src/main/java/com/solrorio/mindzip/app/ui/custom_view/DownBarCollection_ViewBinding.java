/*
 * Connects a DownBarCollection to the views inside a source view. Three layout containers and the
 * tooltip anchor go into single fields, and the five icons and five labels go into ordered lists.
 * Eight tappable views get listeners that all call the bar's onClick with the tapped view. Each of
 * those views is also kept in its own field so unbind can detach it. unbind clears the bar's
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class DownBarCollection_ViewBinding implements Unbinder {
  /**
   * Holds the bar until unbind; null afterwards means the bindings are released.
   */
  private DownBarCollection target;

  private View view2131231314;

  private View view2131231310;

  private View view2131231311;

  private View view2131231312;

  private View view2131231313;

  private View view2131231718;

  private View view2131231719;

  private View view2131231486;

  @UiThread
  public DownBarCollection_ViewBinding(DownBarCollection target) {
    // The bar is itself a view, so it serves as its own source for every lookup.
    this(target, target);
  }

  @UiThread
  public DownBarCollection_ViewBinding(final DownBarCollection target, View source) {
    this.target = target;

    View view;
    target.acceptDeclineIniteLayout = Utils.findRequiredViewAsType(source, R.id.ll_dark_bot_bar_accept_and_decline_invite, "field 'acceptDeclineIniteLayout'", LinearLayout.class);
    target.simpleItemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_dark_bot_bar_simple_items, "field 'simpleItemsLayout'", LinearLayout.class);
    target.getCollectionLayout = Utils.findRequiredViewAsType(source, R.id.rl_dark_bot_bar_get_collection, "field 'getCollectionLayout'", RelativeLayout.class);
    // The tooltip anchor is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_dark_bot_bar_get_collection, "field 'tooltipButton' and method 'onClick'");
    target.tooltipButton = view;
    view2131231719 = view;
    // The debouncing listener ignores rapid repeat taps. Every listener here calls the same
    // onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five item containers are listened to, not their icons or labels, so a tap anywhere on an
    // item counts.
    view = Utils.findRequiredView(source, R.id.ll_dark_bot_bar_1, "method 'onClick'");
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dark_bot_bar_2, "method 'onClick'");
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dark_bot_bar_3, "method 'onClick'");
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dark_bot_bar_4, "method 'onClick'");
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dark_bot_bar_5, "method 'onClick'");
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dark_bot_bar_accept_invite, "method 'onClick'");
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dark_bot_bar_get_collection_share, "method 'onClick'");
    view2131231486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list order iv_1 to iv_5 gives the indices setView relies on, where index 2 is the third
    // item and index 3 the fourth.
    target.imageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_dark_bot_bar_1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_dark_bot_bar_2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_dark_bot_bar_3, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_dark_bot_bar_4, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_dark_bot_bar_5, "field 'imageViews'", ImageView.class));
    // Labels follow the same order as the icons, so a single index addresses one item's icon and
    // text.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_dark_bot_bar_1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_dark_bot_bar_2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_dark_bot_bar_3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_dark_bot_bar_4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_dark_bot_bar_5, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DownBarCollection target = this.target;
    // Guards against unbinding twice. The target is cleared before the fields so that any later
    // call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptDeclineIniteLayout = null;
    target.simpleItemsLayout = null;
    target.getCollectionLayout = null;
    target.tooltipButton = null;
    target.imageViews = null;
    target.textViews = null;

    // Each listener holds the bar through its closure, so removing it releases that reference
    // along with the stored view.
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231719.setOnClickListener(null);
    view2131231719 = null;
    view2131231486.setOnClickListener(null);
    view2131231486 = null;
  }
}
