/*
 * Draws one image resource stretched to fill whatever canvas it is given, so it can serve anywhere
 * a Drawable is expected; no bitmap is kept between draws.
 */
package com.solrorio.mindzip.app.ui.tooltip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;

public class CreateStudyFirstImage extends Drawable {
    /**
     * Read once when the drawable is constructed, so App's context must already be available at
     * that point.
     */
    private Context context = App.getContext();

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The resource is decoded again on every draw call, since nothing is cached in a field.
        Bitmap bg = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.study_first_image_bg);
        // Scaling takes the canvas's own width and height with filtering off, so the aspect ratio
        // is not kept: a 100x50 canvas gets a 100x50 image whatever the source shape.
        bg = Bitmap.createScaledBitmap(bg, canvas.getWidth(), canvas.getHeight(), false);
        canvas.drawBitmap(bg, 0, 0, null);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
