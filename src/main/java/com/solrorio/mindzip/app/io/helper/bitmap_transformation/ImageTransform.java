/*
 * Builds letter placeholders and starts Glide image loads for collections, user avatars and
 * categories. Collection and avatar loads first draw a 100dp placeholder bitmap, coloured by the
 * first digit found in an id and centred with one letter, and then hand it to Glide as the
 * placeholder shown while the real picture loads. Collection images go through
 * RoundedCornersTransformation, and a collection whose type is the inbox constant gets a fixed
 * icon instead. The string overloads either look the collection up by id in the default Realm or
 * build a detached one from the given fields, then funnel into one shared routine.
 */
package com.solrorio.mindzip.app.io.helper.bitmap_transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.offline_bg_saver_helper.UTILsOfflineImages;

import io.realm.Realm;

public class ImageTransform {

    /**
     * A null col is treated as "N", which has no digit, so it gets the default colour. With
     * hasBorder the colour fills a rounded rectangle inset by 1dp; without it the whole square is
     * filled.
     */
    public static Drawable createHolder(Context context, String col, String name, boolean hasBorder) {
        if(col == null)col="N";

        // Only the first digit counts: for "ab37" r is 3, which picks holder_4. With no digit at
        // all, r stays 0 and the colour is holder_1.
        char[] chars = col.toCharArray();
        int r = 0;
        for (char aChar : chars) {
           if(Character.isDigit(aChar)){
               r=Character.getNumericValue(aChar);
               break;
           }
        }

        // Digits 0 to 9 share seven colours: 0 and 7, 1 and 8, and 2 and 9 each map to the same
        // colour, and 3 to 6 each have their own.
        int resId = R.color.holder_1;

        switch (r) {
            case 1:
            case 8:
                resId = R.color.holder_2;
                break;
            case 2:
            case 9:
                resId = R.color.holder_3;
                break;
            case 3:
                resId = R.color.holder_4;
                break;
            case 4:
                resId = R.color.holder_5;
                break;
            case 5:
                resId = R.color.holder_6;
                break;
            case 6:
                resId = R.color.holder_7;
                break;
            case 0:
            case 7:
                resId = R.color.holder_1;
                break;
        }


        // The placeholder is always 100dp square, whatever the size of the target view.
        Bitmap bitmap = Bitmap.createBitmap(Utils.dpToPx(100), Utils.dpToPx(100), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // The rounded rectangle leaves a 1dp transparent band along the edges, with 4dp corner
        // radii.
        if(hasBorder){
            Paint paint = new Paint();
            paint.setColor(context.getResources().getColor(resId));

            int roundPx = Utils.dpToPx(4);

            int stroke = Utils.dpToPx(1);


            RectF rectF = new RectF(stroke,stroke, canvas.getWidth()-stroke, canvas.getHeight()-stroke);

            canvas.drawRoundRect(rectF, (float)roundPx, (float)roundPx, paint);
        }else {
            canvas.drawColor(ContextCompat.getColor(context, resId));
        }


        TextPaint paint1 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // 100 - 100/2.5 is 60, so the letter is 60dp tall text on a 100dp square, drawn white at
        // alpha 200 of 255.
        paint1.setTextSize(Utils.dpToPx(100 - 100/2.5f));
        paint1.setColor(Color.WHITE);
        paint1.setAlpha(200);
        paint1.setTypeface(Typeface.DEFAULT);

        drawText(canvas,paint1,name, new Rect());

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Uses the same digit-to-colour mapping as createHolder but has no null default, so id must
     * not be null or toCharArray throws. The fill is a circle, so the corners of the square stay
     * transparent.
     */
    static Drawable createHolderUser(Context context, String id, String name) {
        char[] chars = id.toCharArray();
        int r = 0;
        for (char aChar : chars) {
            if(Character.isDigit(aChar)){
                r=Character.getNumericValue(aChar);
                break;
            }
        }
        int resId = R.color.holder_1;

        switch (r) {
            case 1:
            case 8:
                resId = R.color.holder_2;
                break;
            case 2:
            case 9:
                resId = R.color.holder_3;
                break;
            case 3:
                resId = R.color.holder_4;
                break;
            case 4:
                resId = R.color.holder_5;
                break;
            case 5:
                resId = R.color.holder_6;
                break;
            case 6:
                resId = R.color.holder_7;
                break;
            case 0:
            case 7:
                resId = R.color.holder_1;
                break;
        }


        Bitmap bitmap = Bitmap.createBitmap(Utils.dpToPx(100), Utils.dpToPx(100), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(resId));


        // Centre and radius are both 50dp, which makes the circle exactly touch all four edges of
        // the 100dp bitmap.
        canvas.drawCircle(Utils.dpToPx(50),          // cx
                Utils.dpToPx(50),               // cy
                Utils.dpToPx(50),              // Radius
                paint);


        TextPaint paint1 = new TextPaint();
        // The letter size equals the full 100dp bitmap height here, not the 60dp used for
        // collections.
        paint1.setTextSize(Utils.dpToPx(100));
        paint1.setColor(Color.WHITE);
        paint1.setTypeface(Typeface.DEFAULT);

        drawText(canvas,paint1,name, new Rect());

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void setCollectionImage(CollectionRealm collection, ImageView view) {
        setCollectionImage(collection, view, true);
    }

    /**
     * The string is used as the collection id for the lookup. The repository opens the default
     * Realm instance and is destroyed after the call it delegates to returns.
     */
    public static void setCollectionImage(String imageLink, ImageView view) {
        CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
        CollectionRealm collection = collectionRepository.get(new CollectionByIdSpecification(imageLink));
        setCollectionImage(collection,view);
        collectionRepository.destroy();
    }

    public static void setCollectionImage(String imageLink, ImageView view, boolean hasBorder) {
        CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
        CollectionRealm collection = collectionRepository.get(new CollectionByIdSpecification(imageLink));
        setCollectionImage(collection,view, hasBorder);
        collectionRepository.destroy();
    }

    /**
     * Builds a detached collection holding only id, name and picture, so its type is unset and the
     * inbox branch is never taken.
     */
    public static void setCollectionImage(String imageLink, String id, String placeholder, ImageView view) {
        CollectionRealm collection = new CollectionRealm();
        collection.setId(id);
        collection.setName(placeholder);
        collection.setPicture(imageLink);

        setCollectionImage(collection,view);
    }

    public static void setCollectionImage(String imageLink, String id, String placeholder, ImageView view, boolean hasBorder) {
        CollectionRealm collection = new CollectionRealm();
        collection.setId(id);
        collection.setName(placeholder);
        collection.setPicture(imageLink);
        setCollectionImage(collection,view,hasBorder);
    }

    public static void setCollectionImage(CollectionRealm collection, ImageView view, boolean hasBorder) {
        // A null collection leaves the view as it is.
        if (collection == null) return;

        // Inbox collections skip Glide entirely and get a static icon with fixed padding and a
        // background. The change is posted to the view so it runs on the view's thread.
        if(collection.getCollectionType()!=null && collection.getCollectionType().equals(Constant.MY_INBOX)){

            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setImageDrawable(Utils.getDrawable(R.drawable.ic_inbox));
                    view.setPadding(Utils.dpToPx(12),Utils.dpToPx(10),Utils.dpToPx(12),Utils.dpToPx(8));
                    view.setBackground(Utils.getDrawable(R.drawable.holder_collection));
                }
            });
            return;
        }

        // The placeholder letter is the first character of the name, or "N" when the name is null
        // or empty.
        String ph;
        if(TextUtils.isEmpty(collection.getName())){
            ph = "N";
        } else{
            ph = collection.getName().substring(0,1);
        }

        // The colour is keyed on the collection id, so one collection always gets the same
        // placeholder colour.
        Drawable placeholderDrawable = createHolder(App.getContext(), collection.getId(),  ph, hasBorder);

        // The Glide request is posted to the view rather than started at once. When hasBorder is
        // false the rounding transformation hands the bitmap back unchanged.
        view.post(() -> Glide.with(App.getContext())
                .load(collection.getPicture())
                .placeholder(placeholderDrawable)
                .bitmapTransform(new RoundedCornersTransformation(App.getContext(),hasBorder))
                .into(view));
    }

    public static void setAvatar(String id,
                                 String firstName,
                                 String lastName,
                                 String imageLink,
                                 ImageView view) {

        // The initial comes from the first name if it is non-empty, otherwise from the last name,
        // otherwise "N". It is upper-cased before drawing.
        String name = "";
        if (firstName != null && firstName.length()!=0) {
            name = firstName.substring(0, 1);
        } else if (lastName!=null && lastName.length()>0) {
           name = lastName.substring(0, 1);
        }

        name = name.length() == 0 ? "N" : name;

        Drawable placeholderDrawable = createHolderUser(App.getContext(),id, name.toUpperCase());

            // Unlike the collection path, this load starts immediately instead of being posted to
            // the view.
            Glide.with(App.getContext())
                    .load(imageLink)
                    .placeholder(placeholderDrawable)
                    .bitmapTransform(new CircleTransform(App.getContext()))
                    .into(view);
    }


    /**
     * The bounds rect is reused: first it holds the canvas clip size, which is read into cWidth
     * and cHeight, and then it is overwritten with the measured text bounds.
     */
    private static void drawText(Canvas canvas, Paint paint, String text, Rect bounds) {
        // Get the bounds of the canvas
        canvas.getClipBounds(bounds);
        int cHeight = bounds.height();
        int cWidth = bounds.width();


        // Left alignment makes x the start of the text, so the glyph box offsets in bounds can be
        // subtracted directly. Example for x: canvas 300 wide, text bounds left 5 and width 100
        // give x = 150 - 50 - 5 = 95, so the glyphs cover 100 to 200.
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(text, 0, text.length(), bounds);
        float x = cWidth / 2f - bounds.width() / 2f - bounds.left;
        // Places the baseline so the glyph box is centred vertically. With text bounds from -80 to
        // 0 on a 300 high canvas, y = 150 + 40 - 0 = 190, and the glyphs span 110 to 190, centred
        // on 150.
        float y = cHeight / 2f + bounds.height() / 2f - bounds.bottom;
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Loads the locally stored category image for this id, caches the source data on disk and
     * rounds its corners.
     */
    public static void setCategoryPicture(String categoryId, ImageView vCategoryTopImage) {
        Uri localFile = UTILsOfflineImages.getCategoryImageUri(categoryId);

        Glide.with(App.getContext())
                .load(localFile)
                .centerCrop()
                .bitmapTransform(new RoundedCornersTransformation(App.getContext()))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(vCategoryTopImage);
    }


    /**
     * Plain load of the category URL with no placeholder or transformation.
     */
    public static void setCategoryIcon(String categoryUrl, ImageView vCategory) {
        Glide.with(App.getContext())
                .load(categoryUrl)
                .into(vCategory);
    }

}
