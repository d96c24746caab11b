/*
 * Connects the fragment's layout to its fields and clicks. The constructor looks up the switch and
 * recycler by id and puts click listeners on done, add_user and cancel; all three forward to
 * onClick, which tells the buttons apart by view id. unbind clears those fields and listeners so
 * the views stop holding the fragment, and it may run only once per binding.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class InviteOnlyFragment_ViewBinding implements Unbinder {
  private InviteOnlyFragment target;

  /**
   * Holds the done button so unbind can detach its listener; the next two fields hold add_user and
   * cancel for the same reason.
   */
  private View view2131362096;

  private View view2131361932;

  private View view2131361916;

  @UiThread
  public InviteOnlyFragment_ViewBinding(final InviteOnlyFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, so a missing view fails at bind time
    // rather than later.
    target.userSwitch = Utils.findRequiredViewAsType(source, R.id.user_switch, "field 'userSwitch'", Switch.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'onClick'");
    view2131362096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user, "method 'onClick'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131361916 = view;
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
    InviteOnlyFragment target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSwitch = null;
    target.recycler = null;

    view2131362096.setOnClickListener(null);
    view2131362096 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
  }
}
