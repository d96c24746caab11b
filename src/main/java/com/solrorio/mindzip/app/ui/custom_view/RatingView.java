/*
 * Draws a five-star bar filled to a percentage, followed by the percent text, or only a "new"
 * label when the percent is zero. Each onDraw rebuilds the sizes, star shaders and paints from the
 * canvas width, so the stars scale with the view's width. Colors come from the ratingview
 * styleable at construction. setPercent clamps to 0..100 and triggers a redraw.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.solrorio.mindzip.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RatingView extends View {
    private static final int DEFAULT_COLOR_ON = Color.parseColor("#DFDFE6");
    private static final int DEFAULT_COLOR_OFF = Color.parseColor("#a4a4a4");
    private int percent = 0;
    private int starSize = 0;
    private int textSize = 0;
    @ColorInt
    private int onColor = 0;
    @ColorInt
    private int offColor = 0;
    @ColorInt
    private int textColor = 0;
    private Paint paintStarOff;
    private Paint paintStarOn;
    private TextPaint drawText;

    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 1 is the on color, 0 the off color and 2 the text color,
        // each with a default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ratingview);
        onColor = a.getColor(1, DEFAULT_COLOR_ON);
        offColor = a.getColor(0, DEFAULT_COLOR_OFF);
        textColor = a.getColor(2, DEFAULT_COLOR_ON);
        a.recycle();
    }
    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }
    /**
     * Renders any drawable, vector ones included, into a Bitmap so it can back a BitmapShader.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        return drawableToBitmap(drawable);

    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are painted onto a new ARGB bitmap at their intrinsic size, which must
        // be positive in both directions.
        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth()
                , drawable.getIntrinsicHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    /**
     * Null counts as 0 and values outside 0..100 are clamped. The fraction is truncated, so 72.9
     * shows as 72.
     */
    public void setPercent(Double percent) {
        if (percent == null) {
            percent = 0d;
        }
        setPercent(percent.intValue());
        if (percent > 100) {
            percent = 100d;
        }
        if(percent < 0){
            percent = 0d;
        }
        this.percent = percent.intValue();
        invalidate();
    }

    public void setPercent(int percent) {
        if (percent > 100) {
            percent = 100;
        }
        if(percent <0){
            percent = 0;
        }
        this.percent = percent;
        invalidate();
    }

    public int getPercent() {
        return percent;
    }

    private void calculationSize(Canvas canvas) {
        // The star side is 73% of the width split over five stars, rounded up. For a 300 px
        // canvas, 300/100*73/5 = 43.8 gives 44 px stars, and 300/100*9 = 27 gives 27 px text.
        starSize = new BigDecimal(canvas.getWidth() / 100f * 73 / 5F)
                .setScale(0, RoundingMode.UP)
                .intValue();
        textSize = new BigDecimal(canvas.getWidth() / 100f * 9f)
                .setScale(0, RoundingMode.UP)
                .intValue();
        // In the layout editor, fixed values replace the computed ones so the preview shows a
        // half-filled bar.
        if (isInEditMode()) {
            percent = 50;
            starSize = 50;
            textSize = 50;
        }
        paintStarOff = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintStarOff.setShader(createStarShader(getContext(), R.drawable.focus_list_star_off));

        paintStarOn = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintStarOn.setShader(createStarShader(getContext(), R.drawable.focus_list_star_on));

        // A zero color means no tint. LightingColorFilter multiplies the star bitmap's colors by
        // the given color and adds nothing.
        if (onColor != 0)
            paintStarOn.setColorFilter(new LightingColorFilter(onColor, 0));
        if (offColor != 0)
            paintStarOff.setColorFilter(new LightingColorFilter(offColor, 0));

        drawText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        drawText.setColor(Color.WHITE);
        drawText.setTextSize(textSize);
        if (textColor != 0)
            drawText.setColor(textColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculationSize(canvas);
        // At zero percent, the "new" string is drawn instead of stars, on the same baseline as the
        // percent label.
        if (percent == 0) {
            canvas.drawText(getContext().getString(R.string.common_new), dpToPx(2), (starSize - textSize) / 2F + textSize, drawText);
            return;
        }

        // The off shader repeats the star bitmap horizontally, so a rect 5*starSize wide shows
        // five dim stars.
        canvas.drawRect(0, 0, 5 * starSize, starSize, paintStarOff);

        // One percent equals 5*starSize/100 px. With 44 px stars and 60 percent, the lit rect is
        // 2.2*60 = 132 px, exactly three stars.
        float unit = ((5 * starSize) / 100F);

        canvas.drawRect(0, 0, unit * percent, starSize, paintStarOn);

        // A baseline at (starSize - textSize)/2 + textSize centres the text on the star row: with
        // 44 and 27 it is 8.5 + 27 = 35.5. The label starts 2 dp right of the fifth star.
        canvas.drawText(String.valueOf(percent).concat("%"), ((5 * starSize)+dpToPx(2)), (starSize - textSize) / 2F + textSize, drawText);
    }

    private Shader createStarShader(Context context, @DrawableRes int star) {
        Bitmap bitmapStarOff = getBitmapFromVectorDrawable(context, star);
        // The bitmap is scaled to a starSize square. REPEAT tiles it across, and CLAMP extends its
        // edge pixels below the first row.
        return new BitmapShader(Bitmap.createScaledBitmap(bitmapStarOff, starSize, starSize, false), Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
    }
    @SuppressWarnings("deprecation")
    int dpToPx(float dp) {
        // densityDpi/160 is the dp-to-px factor, so 2 dp at 320 dpi gives 4 px; the result is
        // truncated.
        return (int) (dp *(getContext().getResources().getDisplayMetrics().densityDpi / 160f));
    }
}
