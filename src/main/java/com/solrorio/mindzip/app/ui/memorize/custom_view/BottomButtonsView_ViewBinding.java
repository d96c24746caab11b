/*
 * Connects BottomButtonsView to its layout: each annotated field is filled with the view found by
 * id, and the five buttons forward clicks to onClick. unbind later nulls those fields and removes
 * the listeners. Ids must be present in the layout, or construction fails with a message naming
 * the field.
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

public class BottomButtonsView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BottomButtonsView target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the target
   * fields are nulled.
   */
  private View hideButtonView;
  private View tomorrowButtonView;
  private View nextButtonView;
  private View loveButtonView;
  private View flipButtonView;

  @UiThread
  public BottomButtonsView_ViewBinding(BottomButtonsView target) {
    // For a custom view, the view itself is the root to search.
    this(target, target);
  }

  @UiThread
  public BottomButtonsView_ViewBinding(final BottomButtonsView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.hide_button, "field 'hideButton' and method 'onClick'");
    target.hideButton = view;
    hideButtonView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the previous one
    // is released, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tomorrow_button, "field 'tomorrowButton' and method 'onClick'");
    target.tomorrowButton = view;
    tomorrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onClick'");
    target.nextButton = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_button, "field 'loveButton' and method 'onClick'");
    target.loveButton = view;
    loveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same lookup, but also casts to the given class and fails with the field name if the view has
    // another type.
    target.likeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'likeText'", TextView.class);
    target.hideText = Utils.findRequiredViewAsType(source, R.id.hide_text, "field 'hideText'", TextView.class);
    target.thoughtCount = Utils.findRequiredViewAsType(source, R.id.thought_count, "field 'thoughtCount'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point_love, "field 'point'", ImageView.class);
    target.loveIcon = Utils.findRequiredViewAsType(source, R.id.love_icon, "field 'loveIcon'", ImageView.class);
    target.hideIcon = Utils.findRequiredViewAsType(source, R.id.hide_icon, "field 'hideIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flip_button, "field 'flipButton' and method 'onClick'");
    target.flipButton = view;
    flipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memorizeButtons = Utils.findRequiredView(source, R.id.memorize_buttons, "field 'memorizeButtons'");
    target.doneLabel = Utils.findRequiredView(source, R.id.done_label, "field 'doneLabel'");
    target.reachedLabelText = Utils.findRequiredViewAsType(source, R.id.reached_label_text, "field 'reachedLabelText'", TextView.class);
  }

  /**
   * A second call throws, because target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BottomButtonsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above before touching any views.
    this.target = null;

    target.hideButton = null;
    target.tomorrowButton = null;
    target.nextButton = null;
    target.loveButton = null;
    target.likeText = null;
    target.hideText = null;
    target.thoughtCount = null;
    target.point = null;
    target.loveIcon = null;
    target.hideIcon = null;
    target.flipButton = null;
    target.memorizeButtons = null;
    target.doneLabel = null;
    target.reachedLabelText = null;

    // Removing listeners stops further clicks from reaching a view that is no longer bound.
    hideButtonView.setOnClickListener(null);
    hideButtonView = null;
    tomorrowButtonView.setOnClickListener(null);
    tomorrowButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    loveButtonView.setOnClickListener(null);
    loveButtonView = null;
    flipButtonView.setOnClickListener(null);
    flipButtonView = null;
  }
}
