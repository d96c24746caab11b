/*
 * Binds the views of a CollectionFragment layout onto the fragment's fields and routes clicks on
 * three of them to the fragment's onClick, then undoes all of it in unbind. The constructor looks
 * up every view in source by resource id and casts it to the field's type, so a layout missing one
 * of these ids or holding the wrong view type fails binding with an exception whose description
 * names the field. The three clickable views are kept in their own fields only so that unbind can
 * detach their listeners later. Bind once per view hierarchy and call unbind exactly once, because
 * a second call throws.
 */
package com.solrorio.mindzip.app.ui.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;

public class CollectionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks bindings that were already
   * released.
   */
  private CollectionFragment target;

  /**
   * Holds the author view so unbind can remove its click listener.
   */
  private View view2131230803;

  private View view2131230812;

  private View view2131231258;

  @UiThread
  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.focus_list_title, "field 'title'", TextView.class);
    // The raw view is fetched first and cast separately because the same view is also needed
    // uncast, to attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.author, "field 'author' and method 'onClick'");
    target.author = Utils.castView(view, R.id.author, "field 'author'", TextView.class);
    view2131230803 = view;
    // The debouncing listener ignores a click that comes while an earlier click is still pending,
    // so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick, so the fragment must tell the author,
        // back arrow and language frame apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingView'", RatingView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.homeAppBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.firstPanel = Utils.findRequiredViewAsType(source, R.id.first_focus_list_panel, "field 'firstPanel'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottom_panel, "field 'bottomPanel'", LinearLayout.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.thoughtSizeText = Utils.findRequiredViewAsType(source, R.id.thought_size, "field 'thoughtSizeText'", TextView.class);
    target.mainLay = Utils.findRequiredViewAsType(source, R.id.homeCoordinator, "field 'mainLay'", CoordinatorLayout.class);
    target.backToolbar = Utils.findRequiredViewAsType(source, R.id.back_toolbar, "field 'backToolbar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_arrow, "field 'backArrow' and method 'onClick'");
    target.backArrow = Utils.castView(view, R.id.back_arrow, "field 'backArrow'", ImageView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.language_frame, "field 'languageFrame' and method 'onClick'");
    // Assigned without a cast because the field accepts a plain View.
    target.languageFrame = view;
    view2131231258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", RelativeLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.frontLanguage = Utils.findRequiredViewAsType(source, R.id.front_language, "field 'frontLanguage'", ImageView.class);
    target.backLanguage = Utils.findRequiredViewAsType(source, R.id.back_language, "field 'backLanguage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // Reading the field into a local and checking it makes a repeated unbind fail loudly instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a call that re-enters unbind during the reset also
    // hits the guard.
    this.target = null;

    target.title = null;
    target.author = null;
    target.image = null;
    target.ratingView = null;
    target.appBarLayout = null;
    target.firstPanel = null;
    target.line = null;
    target.bottomPanel = null;
    target.summary = null;
    target.thoughtSizeText = null;
    target.mainLay = null;
    target.backToolbar = null;
    target.toolbar = null;
    target.backArrow = null;
    target.toolbarTitle = null;
    target.languageFrame = null;
    target.language = null;
    target.tabLayout = null;
    target.pager = null;
    target.load = null;
    target.label = null;
    target.frontLanguage = null;
    target.backLanguage = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231258.setOnClickListener(null);
    view2131231258 = null;
  }
}
