/*
 * A Drawable that draws a text label centred on a horizontal dashed line, with an 8dp gap on each
 * side of the text. The constructor sets up a dashed 1dp stroke paint and a bold 10dp text paint,
 * both in the given colour, and stores the text in upper case. draw recomputes the geometry from
 * the canvas size on every call, not from the drawable's bounds.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;

import com.solrorio.mindzip.app.io.helper.Utils;

public class LabelDrawable extends Drawable {

    private Path path;
    private Paint linePaint;
    private TextPaint textPaint;
    private String title;


    public LabelDrawable(@ColorRes int mainColor, String text) {
        init(mainColor);
        // text must not be null. Upper-casing uses the default locale.
        title = text.toUpperCase();
    }

    private void init(@ColorRes int mainColor) {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        int dash = Utils.dpToPx(2);
        // The dash pattern is 2dp drawn, then 2dp skipped, starting at phase 0.
        linePaint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
        linePaint.setColor(Utils.getColor(mainColor));
        linePaint.setStrokeWidth(Utils.dpToPx(1));
        path = new Path();
        textPaint = new TextPaint();
        textPaint.setTextSize(Utils.dpToPx(10));
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setColor(Utils.getColor(mainColor));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The text bounds are measured on every draw, so the gap follows the current title and
        // text size.
        Rect bound = new Rect();
        textPaint.getTextBounds(title, 0, title.length(), bound);
        path.reset();
        // Two segments run at half the canvas height. For example, with a 400px width, 100px-wide
        // text and 8dp equal to 16px, the segments run from 0 to 134 and from 266 to 400. Integer
        // division rounds the half values down.
        path.moveTo(0, canvas.getHeight() / 2);
        path.lineTo(canvas.getWidth() / 2 - bound.width() / 2 - Utils.dpToPx(8), canvas.getHeight() / 2);
        path.moveTo(canvas.getWidth() / 2 + bound.width() / 2 + Utils.dpToPx(8), canvas.getHeight() / 2);
        path.lineTo(canvas.getWidth(), canvas.getHeight() / 2);
        canvas.drawPath(path, linePaint);
        // The baseline sits at the centre plus half the text height, which roughly centres the
        // capitals vertically.
        canvas.drawText(title, canvas.getWidth() / 2 - bound.width() / 2, canvas.getHeight() / 2 + bound.height() / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
