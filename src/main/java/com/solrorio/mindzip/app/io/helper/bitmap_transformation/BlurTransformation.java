package com.solrorio.mindzip.app.io.helper.bitmap_transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that returns a copy of the image blurred with a fixed radius of 20.
 */
public class BlurTransformation extends BitmapTransformation {

    private RenderScript rs;

    public BlurTransformation(Context context) {
        super(context);

        // If creation throws, rs stays null and every blur attempt ends in the catch branch,
        // returning the input unchanged.
        try {
            rs = RenderScript.create(context);
        } catch (Exception ignored) {

        }

    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        try {
            // The copy is mutable ARGB_8888 so it matches the U8_4 element below and can receive
            // the blurred pixels back.
            Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

            // Allocate memory for Renderscript to work with
            Allocation input = Allocation.createFromBitmap(
                    rs,
                    blurredBitmap,
                    Allocation.MipmapControl.MIPMAP_FULL,
                    Allocation.USAGE_SHARED
            );
            Allocation output = Allocation.createTyped(rs, input.getType());

            // Load up an instance of the specific script that we want to use.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);

            // Set the blur radius

            script.setRadius(20f);

            // Start the ScriptIntrinisicBlur
            script.forEach(output);

            // Copy the output to the blurred bitmap
            output.copyTo(blurredBitmap);
            input.destroy();
            output.destroy();
            script.destroy();

            // The input stays owned by the image library and is not recycled here. On
            // failure it is returned as is.
            return blurredBitmap;
        } catch (Exception ignored) {
           return toTransform;
        }
    }

    @Override
    public String getId() {
        // A constant key is enough because the radius never varies between instances.
        return "blur";
    }
}
