/*
 * Connects QuickAccessController to its views with ButterKnife. The constructor looks up the
 * recycler and the edit button in the source view and sends edit-button clicks to onClick through
 * a debouncing listener, which ignores rapid repeat taps. unbind clears both fields and the click
 * listener, and calling it a second time throws IllegalStateException.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class QuickAccessController_ViewBinding implements Unbinder {
  private QuickAccessController target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view2131231448;

  @UiThread
  public QuickAccessController_ViewBinding(final QuickAccessController target, View source) {
    this.target = target;

    View view;
    // These are required lookups: if the layout lacks either id, the constructor throws instead of
    // leaving the field null.
    target.quickRecycler = Utils.findRequiredViewAsType(source, R.id.quick_access_recycler, "field 'quickRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quick_edit, "field 'quickEdit' and method 'onClick'");
    target.quickEdit = Utils.castView(view, R.id.quick_edit, "field 'quickEdit'", ImageView.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickAccessController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickRecycler = null;
    target.quickEdit = null;

    view2131231448.setOnClickListener(null);
    view2131231448 = null;
  }
}
