/*
 * Fills the four view fields of FullScreenProgressFragment from a source view by id, and clears
 * them again on unbind. Each lookup is required: the quoted field name appears in the error raised
 * when the id is missing or the view has a different type.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;

public class FullScreenProgressFragment_ViewBinding implements Unbinder {
  private FullScreenProgressFragment target;

  @UiThread
  public FullScreenProgressFragment_ViewBinding(FullScreenProgressFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.studyAllBt = Utils.findRequiredViewAsType(source, R.id.study_all_button, "field 'studyAllBt'", StudyAllButton.class);
    target.closeBt = Utils.findRequiredView(source, R.id.plan_close_fullscreen, "field 'closeBt'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenProgressFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of quietly
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.studyAllBt = null;
    target.closeBt = null;
    target.tabLayout = null;
  }
}
