/*
 * Connects a StudyPlanViewHolder to the views inside its row. The constructor looks up each id in
 * the source view and stores the typed result in the holder's matching field; unbind clears those
 * fields and the stored holder, so the pair works once and a second unbind fails. Only the
 * annotated fields in the holder are touched.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.CollectionProgressBar;

/**
 * Implements ButterKnife's Unbinder, so callers release the views through unbind.
 */
public class StudyPlanViewHolder_ViewBinding implements Unbinder
{
    private StudyPlanViewHolder target;

    @UiThread
    public StudyPlanViewHolder_ViewBinding(StudyPlanViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type, so a layout change surfaces at bind time rather than on first
        // use.
        target.frontLanguage = Utils.findRequiredViewAsType(source, R.id.front_language, "field 'frontLanguage'", ImageView.class);
        target.backLanguage = Utils.findRequiredViewAsType(source, R.id.back_language, "field 'backLanguage'", ImageView.class);
        target.focusListPictures = Utils.findRequiredViewAsType(source, R.id.focus_list_pictures, "field 'focusListPictures'", ImageView.class);
        target.focusListTitle = Utils.findRequiredViewAsType(source, R.id.focus_list_title, "field 'focusListTitle'", TextView.class);
        target.thoughtsTodayText = Utils.findRequiredViewAsType(source, R.id.thoughts_today_tv, "field 'thoughtsTodayText'", TextView.class);
        target.currentStageName = Utils.findRequiredViewAsType(source, R.id.current_stage_tv, "field 'currentStageName'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CollectionProgressBar.class);
        // The more button is kept as a plain View, so no type check applies here.
        target.buttonMore = Utils.findRequiredView(source, R.id.more_button, "field 'buttonMore'");
    }

    @Override
    @CallSuper
    public void unbind()
    {
        StudyPlanViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.frontLanguage = null;
        target.backLanguage = null;
        target.focusListPictures = null;
        target.focusListTitle = null;
        target.thoughtsTodayText = null;
        target.currentStageName = null;
        target.progressBar = null;
        target.buttonMore = null;
    }
}
