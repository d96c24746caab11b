/*
 * Stamps a fixed flag picture onto a bitmap as a Glide transformation. The constructor decodes one
 * flag asset once, and each transform call then paints a black block over the top-left quarter of
 * the image and draws the flag, scaled to 30dp square, near the top edge.
 */
package com.solrorio.mindzip.app.io.helper.bitmap_transformation;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.Utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FlagTransform extends BitmapTransformation {

    private Bitmap flag;
    private AssetManager assets;
    private CollectionRealm collection;


    /**
     * The same asset is decoded whatever collection is passed in. The stream is closed after
     * decoding, and a failure to open it only prints the stack trace.
     */
    public FlagTransform(Context context, CollectionRealm flag1) {
        super(context);
        assets = context.getAssets();

        InputStream is = null;

        try {
            is = assets.open("flags/ad.png");
        } catch (IOException e) {
            e.printStackTrace();
        }

        flag = BitmapFactory.decodeStream(new BufferedInputStream(is));
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        this.collection = flag1;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(20);

        // Draws straight into the bitmap it was given and returns that same object, so the
        // incoming bitmap must be mutable for the Canvas to accept it.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, bitmap.getWidth()/2, bitmap.getHeight()/2, paint);

        // The flag's left edge sits at the bitmap's horizontal midpoint, 5dp down from the top;
        // for a 200px wide bitmap it starts at x=100.
        canvas.drawBitmap(Bitmap.createScaledBitmap(flag, Utils.dpToPx(30), Utils.dpToPx(30), false),
                bitmap.getWidth() /2  ,Utils.dpToPx(5),null);

        return bitmap;
    }

    @Override
    public String getId() {
        return "FlagTransform";
    }

}
