/*
 * Connects AllLanguageActivity to its layout: the constructor finds the recycler view and the back
 * and save icons in the source view, and routes their clicks to backPressed and confirm. unbind
 * reverses this by clearing the field and detaching both listeners.
 */
package com.solrorio.mindzip.app.ui.profile.settings.all_language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class AllLanguageActivity_ViewBinding implements Unbinder {
  private AllLanguageActivity target;

  private View view2131230811;

  private View view2131231234;

  @UiThread
  public AllLanguageActivity_ViewBinding(AllLanguageActivity target) {
    // With no source view given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllLanguageActivity_ViewBinding(final AllLanguageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout, naming the field or method in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backPressed'");
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSavePush, "method 'confirm'");
    view2131231234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLanguageActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131231234.setOnClickListener(null);
    view2131231234 = null;
  }
}
