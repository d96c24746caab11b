/*
 * Connects PushSettingsActivity's fields and click handler to the layout. The constructor looks up
 * each view by id under the given root, assigns the six view fields of the activity, and routes
 * clicks from nine views to the activity's onClick through DebouncingOnClickListener. The
 * clickable views are kept in fields of their own so that unbind can remove their listeners and
 * drop every reference. After unbind the binding cannot be used again.
 */
package com.solrorio.mindzip.app.ui.profile.settings.push_settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class PushSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private PushSettingsActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them. The count label and the
   * switches get no listener, so they are not kept here.
   */
  private View tvTimeFromView;
  private View tvTimeToView;
  private View ivBackPushView;
  private View ivSavePushView;
  private View ivMinusView;
  private View ivPlusView;
  private View rlNewSubscribersView;
  private View rlNewFollowersView;
  private View rlDailyThoughtsView;

  @UiThread
  public PushSettingsActivity_ViewBinding(PushSettingsActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingsActivity_ViewBinding(final PushSettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the description string if the id is
    // missing or the view has another type.
    target.tvNumberPushes = Utils.findRequiredViewAsType(source, R.id.tvNumberPushes, "field 'tvNumberPushes'", TextView.class);
    // The two time labels serve both as fields and as click targets, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tvTimeFrom1, "field 'tvTimeFrom' and method 'onClick'");
    target.tvTimeFrom = Utils.castView(view, R.id.tvTimeFrom1, "field 'tvTimeFrom'", TextView.class);
    tvTimeFromView = view;
    // Every listener forwards the clicked view to target.onClick, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeTo1, "field 'tvTimeTo' and method 'onClick'");
    target.tvTimeTo = Utils.castView(view, R.id.tvTimeTo1, "field 'tvTimeTo'", TextView.class);
    tvTimeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swNewFollowers = Utils.findRequiredViewAsType(source, R.id.swNewFollowers, "field 'swNewFollowers'", Switch.class);
    target.swNewSubscribers = Utils.findRequiredViewAsType(source, R.id.swNewSubscribers, "field 'swNewSubscribers'", Switch.class);
    target.swDailyThoughts = Utils.findRequiredViewAsType(source, R.id.swDailyThoughts, "field 'swDailyThoughts'", Switch.class);
    // The icons and rows are click targets only; their views are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivBackPush, "method 'onClick'");
    ivBackPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSavePush, "method 'onClick'");
    ivSavePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMinus, "method 'onClick'");
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlus, "method 'onClick'");
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNewSubscribers, "method 'onClick'");
    rlNewSubscribersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNewFollowers, "method 'onClick'");
    rlNewFollowersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDailyThoughts, "method 'onClick'");
    rlDailyThoughtsView = view;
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
    PushSettingsActivity target = this.target;
    // A second unbind call throws here instead of failing later on the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberPushes = null;
    target.tvTimeFrom = null;
    target.tvTimeTo = null;
    target.swNewFollowers = null;
    target.swNewSubscribers = null;
    target.swDailyThoughts = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    tvTimeFromView.setOnClickListener(null);
    tvTimeFromView = null;
    tvTimeToView.setOnClickListener(null);
    tvTimeToView = null;
    ivBackPushView.setOnClickListener(null);
    ivBackPushView = null;
    ivSavePushView.setOnClickListener(null);
    ivSavePushView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    rlNewSubscribersView.setOnClickListener(null);
    rlNewSubscribersView = null;
    rlNewFollowersView.setOnClickListener(null);
    rlNewFollowersView = null;
    rlDailyThoughtsView.setOnClickListener(null);
    rlDailyThoughtsView = null;
  }
}
