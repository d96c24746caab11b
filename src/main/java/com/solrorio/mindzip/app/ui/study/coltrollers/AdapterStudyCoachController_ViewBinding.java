package com.solrorio.mindzip.app.ui.study.coltrollers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Looks up the recycler in the fragment's container and assigns it to the controller's field.
 */
public class AdapterStudyCoachController_ViewBinding implements Unbinder {
  private AdapterStudyCoachController target;

  @UiThread
  public AdapterStudyCoachController_ViewBinding(AdapterStudyCoachController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStudyCoachController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
