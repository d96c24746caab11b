/*
 * Wires a DownBar's child views and click handling from an inflated view tree, and later undoes
 * that wiring. The constructor looks up each required view by id. It stores the home button,
 * activity marker, icon list and title list into the target, and routes clicks on five buttons to
 * the target's single onClick. The five View fields keep the clickable views so unbind can clear
 * their listeners. unbind may run once; after it the target's bound fields are null.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class DownBar_ViewBinding implements Unbinder {
  private DownBar target;

  private View view2131231134;

  private View view2131230955;

  private View view2131231274;

  private View view2131231430;

  private View view2131230988;

  @UiThread
  public DownBar_ViewBinding(DownBar target) {
    this(target, target);
  }

  @UiThread
  public DownBar_ViewBinding(final DownBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.home_button, "field 'homeButton' and method 'onClick'");
    target.homeButton = view;
    view2131231134 = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a field only; the marker gets no click listener.
    target.activityMarker = Utils.findRequiredView(source, R.id.activity_marker, "field 'activityMarker'");
    // All five buttons share target.onClick, which has to tell them apart by the id of the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.create_button, "method 'onClick'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.library_button, "method 'onClick'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_button, "method 'onClick'");
    view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_button, "method 'onClick'");
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists follow the same order: home, create, library, profile, discover. The same index
    // therefore picks the icon and title of one tab.
    target.icons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.home_icon, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.create_icon, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.library_icon, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_icon, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.discover_icon, "field 'icons'", ImageView.class));
    target.titles = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.home_text, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.create_text, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.library_text, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_text, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.discover_text, "field 'titles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call throw instead of clearing
    // twice.
    DownBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeButton = null;
    target.activityMarker = null;
    target.icons = null;
    target.titles = null;

    // Removing the listeners drops the references each view holds to the DownBar through the
    // anonymous listeners.
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
  }
}
