/*
 * Connects the views of a study coach row to the fields of StudyCoachViewHolder and clears them
 * again. The constructor looks up each view by id in the given root and assigns it, and unbind
 * nulls the same fields, so the two lists must name the same eight fields.
 */
package com.solrorio.mindzip.app.ui.study.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class StudyCoachViewHolder_ViewBinding implements Unbinder {
  private StudyCoachViewHolder target;

  @UiThread
  public StudyCoachViewHolder_ViewBinding(StudyCoachViewHolder target, View source) {
    this.target = target;

    target.focusListPictures = Utils.findRequiredViewAsType(source, R.id.focus_list_pictures, "field 'focusListPictures'", ImageView.class);
    target.focusListTitle = Utils.findRequiredViewAsType(source, R.id.focus_list_title, "field 'focusListTitle'", TextView.class);
    target.focusListAuthor = Utils.findRequiredViewAsType(source, R.id.focus_list_author, "field 'focusListAuthor'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.focus_list_progress, "field 'progress'", LinearLayout.class);
    target.thoughtCount = Utils.findRequiredViewAsType(source, R.id.thought_count, "field 'thoughtCount'", TextView.class);
    target.todayView = Utils.findRequiredViewAsType(source, R.id.today_view, "field 'todayView'", TextView.class);
    target.frontLanguage = Utils.findRequiredViewAsType(source, R.id.front_language, "field 'frontLanguage'", ImageView.class);
    target.backLanguage = Utils.findRequiredViewAsType(source, R.id.back_language, "field 'backLanguage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCoachViewHolder target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its views.
    target.focusListPictures = null;
    target.focusListTitle = null;
    target.focusListAuthor = null;
    target.progress = null;
    target.thoughtCount = null;
    target.todayView = null;
    target.frontLanguage = null;
    target.backLanguage = null;
  }
}
