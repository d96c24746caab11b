/*
 * Draws a row of eight dots in a base color and then repaints the first doneCount of them in the
 * label color, as a progress indicator.
 */
package com.solrorio.mindzip.app.ui.memorize.tools;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;

public class MemorizePoint extends Drawable {

    private int doneCount = 0;

    public MemorizePoint(int done) {
        doneCount = done;
    }

    @Override
    public void draw(Canvas canvas) {
        float height = canvas.getHeight();
        float widht = canvas.getWidth();
        Paint pathPaint = new Paint();
        pathPaint.setColor(Utils.getColor(R.color.create_text_color));
        Paint allPaint = new Paint();
        allPaint.setColor(Utils.getColor(R.color.memorize_color_label));
        // Dots are spaced one eighth of the width apart and offset by a third of the height, which
        // is also the radius. On a 160 by 30 canvas the centers fall at x 10, 30, 50 and so on,
        // each with radius 10, all at y 15.
        for (int i = 0; i < 8; i++) {
            canvas.drawCircle(widht / 8 * i + height / 3, height / 2, height / 3, pathPaint);

        }
        // The done dots reuse the same centers, so they cover the base dots one for one.
        for (int i = 0; i < doneCount; i++) {
            canvas.drawCircle(widht / 8 * i + height / 3, height / 2, height / 3, allPaint);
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
        return 0;
    }
}
