/*
 * Connects MovePopup's annotated view fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id and fails with the given field or method
 * description if one is missing. It also sets debouncing click listeners on the four click
 * targets, each calling MovePopup.onClick. unbind sets the popup's view fields to null and removes
 * those listeners, so the views no longer refer back to the popup.
 */
package com.solrorio.mindzip.app.ui.create.popup.move_popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class MovePopup_ViewBinding implements Unbinder {
  private MovePopup target;

  /**
   * These four click targets are kept so that unbind can remove the listeners the constructor set
   * on them.
   */
  private View collectionClickAreaView;
  private View headlineClickAreaView;
  private View cancelButtonView;
  private View saveButtonView;

  @UiThread
  public MovePopup_ViewBinding(MovePopup target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the found view's class and throws, naming the field, when
    // the id is absent or the type does not match.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.hasNotCollection = Utils.findRequiredView(source, R.id.has_not_collection, "field 'hasNotCollection'");
    target.hasCollection = Utils.findRequiredView(source, R.id.has_collection, "field 'hasCollection'");
    target.hasNotChapter = Utils.findRequiredView(source, R.id.has_not_chapter, "field 'hasNotChapter'");
    target.hasChapter = Utils.findRequiredView(source, R.id.has_chapter, "field 'hasChapter'");
    target.collectionIcon = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'collectionIcon'", ImageView.class);
    target.collectionName = Utils.findRequiredViewAsType(source, R.id.collection_name, "field 'collectionName'", TextView.class);
    target.collectionCount = Utils.findRequiredViewAsType(source, R.id.collection_count, "field 'collectionCount'", TextView.class);
    target.chapterName = Utils.findRequiredViewAsType(source, R.id.chapter_name, "field 'chapterName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.collection_click_area, "method 'onClick'");
    collectionClickAreaView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headline_click_area, "method 'onClick'");
    headlineClickAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onClick'");
    saveButtonView = view;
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
    MovePopup target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.hasNotCollection = null;
    target.hasCollection = null;
    target.hasNotChapter = null;
    target.hasChapter = null;
    target.collectionIcon = null;
    target.collectionName = null;
    target.collectionCount = null;
    target.chapterName = null;

    collectionClickAreaView.setOnClickListener(null);
    collectionClickAreaView = null;
    headlineClickAreaView.setOnClickListener(null);
    headlineClickAreaView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
