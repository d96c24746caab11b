/*
 * Drawable that paints a row of dot indicators. The canvas width is split into pointCount equal
 * cells, and one circle is drawn centred in each cell. setPosition stores the highlighted index
 * and invalidates the drawable, so the next draw paints that dot black and the others in the
 * login_dot colour.
 */
package com.solrorio.mindzip.app.ui.login.login_alert.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

public class PointsSlider extends Drawable {

    private int position = 0;
    private int pointCount = 0;
    private Context context;

    public PointsSlider(int pointCnt, Context context) {
        this.pointCount = pointCnt;
        this.context = context;
    }

    /**
     * Position is not clamped; an index outside 0 to pointCount-1 leaves no dot black.
     */
    public void setPosition(int position) {
        this.position = position;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setStrokeWidth(Utils.dpToPx(1));
        for (int i = 0; i < pointCount; i++) {
            p.setColor(i == position ? Color.BLACK : Utils.getColor(R.color.login_dot));
            // Cell width uses integer division: with width 700 and 7 points each cell is 100 px,
            // so dot 2 is centred at x 250. The radius is half the height minus one pixel so the
            // circle fits vertically. With pointCount 0 the loop never runs, so no division
            // happens.
            canvas.drawCircle(w / pointCount * i + w/pointCount/2, h/2, h/2 - 1, p);
        }
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
