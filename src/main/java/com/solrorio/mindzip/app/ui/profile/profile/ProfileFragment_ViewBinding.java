/*
 * Fills every @BindView field of ProfileFragment from a source view and wires four views to its
 * onClick, then reverses all of it in unbind. Every lookup is required, so a layout that lacks any
 * of these ids throws while the binding is constructed. unbind nulls the target first, so a second
 * call throws instead of touching the views again.
 */
package com.solrorio.mindzip.app.ui.profile.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; it is null after unbind.
   */
  private ProfileFragment target;

  /**
   * Each of these four fields keeps a clickable view so unbind can remove its listener. In binding
   * order they hold follow, settings, following_btn and followers_btn.
   */
  private View view2131231078;

  private View view2131231531;

  private View view2131231083;

  private View view2131231081;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.name, "field 'userName'", TextView.class);
    target.userNick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'userNick'", TextView.class);
    target.userDescription = Utils.findRequiredViewAsType(source, R.id.body, "field 'userDescription'", TextView.class);
    target.writer = Utils.findRequiredViewAsType(source, R.id.writer, "field 'writer'", TextView.class);
    // The follow view is both the baseButton field and a click source, so it is found once and
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.follow, "field 'baseButton' and method 'onClick'");
    target.baseButton = Utils.castView(view, R.id.follow, "field 'baseButton'", TextView.class);
    view2131231078 = view;
    // Each listener passes the clicked view to onClick, which switches on its id. Debouncing drops
    // quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.following = Utils.findRequiredViewAsType(source, R.id.following, "field 'following'", TextView.class);
    target.followers = Utils.findRequiredViewAsType(source, R.id.followers, "field 'followers'", TextView.class);
    target.followedBy = Utils.findRequiredViewAsType(source, R.id.followed_by, "field 'followedBy'", TextView.class);
    target.toolbarName = Utils.findRequiredViewAsType(source, R.id.toolbar_name, "field 'toolbarName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // Settings is likewise both a field and a click source, cast to ImageView.
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onClick'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", ImageView.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", TextView.class);
    // following_btn and followers_btn have no fields of their own. Only their views are kept, so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.following_btn, "method 'onClick'");
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followers_btn, "method 'onClick'");
    view2131231081 = view;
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
    ProfileFragment target = this.target;
    // Catches a double unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no views once it is unbound.
    target.tabLayout = null;
    target.pager = null;
    target.userIcon = null;
    target.userName = null;
    target.userNick = null;
    target.userDescription = null;
    target.writer = null;
    target.baseButton = null;
    target.following = null;
    target.followers = null;
    target.followedBy = null;
    target.toolbarName = null;
    target.appBarLayout = null;
    target.settings = null;
    target.holder = null;

    // Listeners are removed from the stored views before the references are dropped, so those
    // views no longer call into the fragment.
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
  }
}
