/*
 * Drawable for a horizontal progress bar that fills the canvas with a background color and draws a
 * bar from the left edge covering progress percent of the width. A color value of 0 selects the
 * default (white background, study_coach_progress_item bar); any other value is resolved as a
 * color resource id.
 */
package com.solrorio.mindzip.app.ui.study.tools.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.solrorio.mindzip.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CollectionProgress extends Drawable {

    private Context context;
    private float progress;
    private final float max = 100f;
    private final int colorBack;
    private final int colorLine;

    public CollectionProgress(Context c, int progress) {
        context = c;
        this.progress = progress;
        colorBack = 0;
        colorLine = 0;
    }

    public CollectionProgress(Context c, Integer toUnsignedLong, int back, int line) {
        context = c;
        // A null progress is drawn as 0 percent.
        progress = toUnsignedLong == null ? 0 : toUnsignedLong;
        colorBack = back;
        colorLine = line;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (colorLine == 0) {
            paint.setColor(context.getResources().getColor(R.color.study_coach_progress_item));
        } else {
            paint.setColor(context.getResources().getColor(colorLine));
        }
        if (colorBack == 0) {
            canvas.drawColor(Color.WHITE);
        } else {
            canvas.drawColor(context.getResources().getColor(colorBack));
        }
        float width = canvas.getWidth();
        float oneProc = width / 100;
        // The bar width is rounded up to a whole pixel: with a 301 px canvas at 50 percent, 3.01 ×
        // 50 = 150.5 becomes 151.
        float building = oneProc * progress;
        BigDecimal bd = new BigDecimal(building).setScale(0, RoundingMode.UP);
        canvas.drawRect(0, 0, bd.floatValue(), canvas.getHeight(), paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
