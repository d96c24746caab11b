/*
 * Draws a horizontal progress bar in two modes. With no study stage, it fills a full-height
 * rectangle with a red-to-yellow gradient below 100 percent, or with a solid completion color at
 * 100 or above. With a stage, it draws a thin background line, a stage-colored fill and a
 * full-height segment for the latest period's share. onMeasure sizes the view to the percent share
 * of maxWidhtDp, while getPartWith decides how much of it to paint. setPercent then triggers a
 * relayout or just a redraw, depending on changeWidthWithProgress.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;

public class TotalProgressBar extends View {


    private int percent = 40;
    private Paint paint;
    private Paint bkgPaint;
    private LinearGradient linearGradient;
    private boolean changeWidthWithProgress = false;
    /**
     * Maximum width in dp; 0 means it is taken from the view's width on the next draw.
     */
    private int maxWidhtDp = 0;
    /**
     * Percentage points gained in the latest period, drawn as a tall segment that ends at the
     * fill's right edge.
     */
    private int periodProgress = 0;
    private PlanCollectionDvo.STUDY_STAGE studyStage = null;

    public TotalProgressBar(Context context) {
        super(context);
        init();
    }

    public TotalProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TotalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TotalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        // With no outline provider the view has no outline, so elevation casts no shadow.
        setOutlineProvider(null);

        bkgPaint = new Paint();
        bkgPaint.setColor(getResources().getColor(R.color.color_bar_line));
    }

    private void initPaintGradient() {

        // When width tracks progress, the gradient spans the whole maximum length, so a short bar
        // shows only the red end rather than the full range.
        int endPaintWith = !changeWidthWithProgress ? this.getWidth() : Utils.dpToPx(maxWidhtDp);
        linearGradient = new LinearGradient(0, 0, endPaintWith, 0, new int[]{
                Color.RED,
                Color.YELLOW,
        }, new float[]{0, 1}, Shader.TileMode.MIRROR);

        paint.setShader(linearGradient);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured width is the percent share of the maximum, e.g. 180dp at 50 percent gives 90dp
        // in pixels; height follows the spec.
        float partWith = Utils.dpToPx(maxWidhtDp) / 100f * percent;

        int minh = getSuggestedMinimumHeight();
        int h = getDefaultSize(minh, heightMeasureSpec);

        setMeasuredDimension(Math.round(partWith), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paint is chosen on every draw because percent and stage can change between frames.
        initPaint();
        float partWith = getPartWith();
        if (studyStage != null) {
            // Stage mode draws a 3px-tall line from y=3 to y=6 under the fill.
            canvas.drawRect(0, 3, this.getWidth(), 6, bkgPaint);
            canvas.drawRect(0, 3, partWith, 6, paint);
            if (periodProgress > 0) {
                initPaint();
                // The segment starts at the share reached before this period: in a 200px view at
                // 60 percent with 20 gained, it begins at 200 / 100 * 40 = 80px.
                float startPeriodProgress = this.getWidth() / 100f * (percent - periodProgress);
                canvas.drawRect(startPeriodProgress, 0, partWith, this.getHeight(), paint);
            }
        } else
            canvas.drawRect(0, 0, partWith, this.getHeight(), paint);
    }

    private void initPaint() {
        if (percent < 100 && studyStage == null) {
            initPaintGradient();
        } else {
            // Solid color path: the completion color when there is no stage, otherwise the stage's
            // color; reset clears the gradient shader before the color is set.
            int res = R.color.study_progress_100_bckg;
            if (studyStage != null) {
                switch (studyStage) {
                    case REVIEW:
                        res = R.color.progress_bar_stage_review;
                        break;
                    case RECALL:
                        res = R.color.progress_bar_stage_recall;
                        break;
                    case MEMORIZE:
                        res = R.color.progress_bar_stage_memorize;
                        break;
                    case INTERNALIZE:
                        res = R.color.progress_bar_stage_internalize;
                        break;
                }
            }
            paint.reset();
            paint.setColor(getContext().getResources().getColor(res));
        }
    }

    private float getPartWith() {
        if (maxWidhtDp == 0) {
            // The maximum is filled from the laid-out width, so after being set to 0 it stays at
            // whatever the first draw finds.
            maxWidhtDp = (int) Utils.pxToDp(getWidth());
        }
        float partWith;
        // At 100 or more, or when the view is already sized to the percent, the fill covers the
        // whole maximum.
        if (percent >= 100 || changeWidthWithProgress) {
            partWith = Utils.dpToPx(maxWidhtDp);
        } else {
            partWith = Utils.dpToPx(maxWidhtDp) / 100f * percent;
        }
        return partWith;
    }

    public void setPercent(int percent) {
        this.percent = percent;
        if (changeWidthWithProgress) {
            // Measured width depends on percent, so a new layout pass is needed; otherwise a
            // redraw is enough.
            requestLayout();
        } else {
            invalidate();
        }
    }

    public void setChangeWidthWithProgress(boolean changeWidthWithProgress) {
        this.changeWidthWithProgress = changeWidthWithProgress;
    }

    public void setMaxWidhtDp(int maxWidhtDp) {
        this.maxWidhtDp = maxWidhtDp;
    }

    public void setStudyStage(PlanCollectionDvo.STUDY_STAGE studyStage) {
        this.studyStage = studyStage;
    }

    public void setPeriodProgress(int periodProgress) {
        this.periodProgress = periodProgress;
    }
}
