package com.solrorio.mindzip.app.ui.study.tools.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

public class DrawPlusMinus extends Drawable {

    private Context context;
    private boolean plus;
    private final float padding;
    private final float width;
    @ColorInt
    private int color;

    public DrawPlusMinus(boolean plus, Context c) {
        this.plus = plus;
        this.context = c;
        padding = Utils.dpToPx(10);
        width = Utils.dpToPx(3);
    }

    public DrawPlusMinus(boolean b, @ColorInt int color, Context context) {
        this.plus = b;
        this.context = context;
        padding = Utils.dpToPx(4);
        width = Utils.dpToPx(3);
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(width);
        // The first constructor leaves color at 0, as does passing 0 to the second, so both fall
        // back to the study_coach_progress_item color resource.
        if (color == 0) {
            paint.setColor(context.getResources().getColor(R.color.study_coach_progress_item));
        } else {
            paint.setColor(color);
        }
        // With bounds from 0 to 48 px and a 10 px padding, this line runs from x = 10 to x = 38 at
        // y = 24.
        canvas.drawLine(getBounds().left + padding, getBounds().centerY(), getBounds().right - padding, getBounds().centerY(), paint);
        if (plus) {
            canvas.drawLine(getBounds().centerX(), getBounds().top + padding, getBounds().centerX(), getBounds().bottom - padding, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
