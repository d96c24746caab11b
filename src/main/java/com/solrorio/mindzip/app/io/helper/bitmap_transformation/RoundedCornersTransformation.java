/*
 * Glide transformation that crops a bitmap to a centred square, scales it to the requested size
 * and paints it as a rounded rectangle inset by a margin. The output bitmap comes from Glide's
 * bitmap pool when one of that size and config is free, and is wrapped back into a pooled
 * resource. The two Context constructors default to a 4dp radius and 1dp margin, and one of them
 * can switch the rounding off so the resource is returned as is.
 */
package com.solrorio.mindzip.app.io.helper.bitmap_transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.solrorio.mindzip.app.io.helper.Utils;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;
    private int mDiameter;
    private int mRadius;
    private int mMargin;
    /**
     * When this is false, transform returns the incoming resource untouched.
     */
    private boolean needCorners = true;

    RoundedCornersTransformation(BitmapPool pool, int radius, int margin) {
        mBitmapPool = pool;
        mRadius = radius;
        // mDiameter is only read by getId.
        mDiameter = mRadius * 2;
        mMargin = margin;
    }

    public RoundedCornersTransformation(Context context) {
        this(context, Utils.dpToPx(4), Utils.dpToPx(1));
    }

    public RoundedCornersTransformation(Context context, boolean needCorners) {
        this(context, Utils.dpToPx(4), Utils.dpToPx(1));
        this.needCorners = needCorners;
    }

    public RoundedCornersTransformation(Context context, int radius, int margin) {
         this(Glide.get(context).getBitmapPool(), radius, margin);
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        if(!needCorners) return  resource;

        Bitmap source = resource.get();

        // The square crop is scaled to outWidth by outHeight, so a non-square target stretches it.
        Bitmap squaredBitmap = getRectangle(source);

        Bitmap output = Bitmap.createScaledBitmap(squaredBitmap ,outWidth, outHeight, false);

        // A pooled bitmap may still hold old pixels. Only the rounded rectangle is painted,
        // leaving whatever is outside it.
        Bitmap result = mBitmapPool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }


        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(output, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        drawRoundRect(canvas, paint, outWidth, outHeight);

        return BitmapResource.obtain(result, mBitmapPool);
    }

    /**
     * Takes the largest centred square. For 400x300 the x offset is 200 - 150 = 50, giving the
     * 300x300 region starting at (50, 0); a portrait image is cropped vertically in the same way.
     */
    private Bitmap getRectangle(Bitmap source) {
        return source.getWidth() >= source.getHeight()?
                Bitmap.createBitmap(
                source,
                source.getWidth()/2 - source.getHeight()/2,
                0,
                source.getHeight(),
                source.getHeight()
        ) : Bitmap.createBitmap(
                source,
                0,
                source.getHeight()/2 - source.getWidth()/2,
                source.getWidth(),
                source.getWidth()
        );
    }

    /**
     * The margin is taken off every side. A 100x100 canvas with margin 3 gives the rect (3, 3, 97,
     * 97), and the shader maps bitmap pixels one to one, so the bitmap's own edges are clipped.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
        width -= mMargin;
        height -= mMargin;


        canvas.drawRoundRect(new RectF((float)mMargin, (float)mMargin, width, height), (float)mRadius, (float)mRadius, paint);
    }

    @Override
    public String getId() {
        // Radius and margin go into the cache key, so images transformed with different settings
        // are cached apart.
        return "RoundedTransformation(radius=" + this.mRadius + ", margin=" + this.mMargin + ", diameter=" + this.mDiameter + ", cornerType=" + ")";
    }
}
