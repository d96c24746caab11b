/*
 * Draws one filled rectangle from the left edge, colored by study stage, whose width is the given
 * percentage of the view's width. Callers pass both values through setProgress, which picks the
 * paint color for the stage and then invalidates so onDraw repaints with the new width.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;

public class CollectionProgressBar extends View {

    private Paint paint;
    private int progress;
    private PlanCollectionDvo.STUDY_STAGE stage = PlanCollectionDvo.STUDY_STAGE.REVIEW;

    public CollectionProgressBar(Context context) {
        super(context);
        paint = new Paint();
    }

    public CollectionProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public CollectionProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CollectionProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Height always fills the view; only the right edge moves with progress.
        canvas.drawRect(0, 0, this.getPartWith(), this.getHeight(), paint);
    }

    public void setProgress(int progress, PlanCollectionDvo.STUDY_STAGE studyStage) {
        this.progress = progress;
        this.stage = studyStage;
        // The color must be chosen before invalidate so that the next onDraw already uses the
        // stage's color.
        initPaint();
        invalidate();
    }

    private void initPaint() {
        // A stage not listed here leaves the paint with whatever color it already had.
        switch (this.stage) {
            case REVIEW:
                paint.setColor(Utils.getColor(R.color.progress_bar_stage_review));
                break;
            case RECALL:
                paint.setColor(Utils.getColor(R.color.progress_bar_stage_recall));
                break;
            case MEMORIZE:
                paint.setColor(Utils.getColor(R.color.progress_bar_stage_memorize));
                break;
            case INTERNALIZE:
                paint.setColor(Utils.getColor(R.color.progress_bar_stage_internalize));
                break;
        }
    }

    private float getPartWith() {
        // Percentage of the current width in pixels: a 300px view at progress 40 gives 300 / 100 *
        // 40 = 120px.
        return getWidth() / 100f * progress;
    }

}
