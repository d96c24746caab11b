/*
 * Renders one thought as a 1280x1280 PNG card and hands it to the system share chooser. Either
 * constructor starts the whole pipeline at once. A thought passed in is used directly; otherwise
 * the public collection is fetched through Rest, converted to a CollectionRealm and searched by
 * thought id. Drawing runs on a new thread in a fixed layer order (background and border, then
 * bottom credit, then main text), so later layers paint over earlier ones. The file is written to
 * the external cache and shared on the main thread, with a progress dialog shown while the
 * pipeline runs.
 */
package com.solrorio.mindzip.app.ui.memorize.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.FileProvider;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.CollectionBuilder;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.ather.DialogUtil;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.collection.get_one_collection.GetOneCollection;
import com.solrorio.mindzip.app.io.rest.collection.get_one_collection.Result;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SharingController {
    /**
     * The logo is scaled to exactly 240x66 whatever the drawable's own aspect ratio.
     */
    private final int BOTTOM_LOGO_WIDTH = 240;
    private final int BOTTOM_LOGO_HEIGHT = 66;
    /**
     * All drawing coordinates below are absolute pixels in this square canvas.
     */
    private final int WIDTH = 1280;
    private final int HEIGHT = 1280;
    private final int BACK_COLOR = R.color.sharing_back_color;
    private final int HEADLINE_COLOR = R.color.sharing_header_color;
    private final int BORDER_COLOR = R.color.sharing_border_color;
    private final int QUOTE_LINE_COLOR = R.color.memorize_color_line_quote;
    private Activity activity;
    private String collectionId;
    private String thoughtId;
    /**
     * Set only by the second constructor; when non-null, the network fetch is skipped.
     */
    private CollectionThought th;
    private Rest rest = new Rest();

    /**
     * Construction itself starts the asynchronous share; the subscription is not kept, so it
     * cannot be cancelled from outside.
     */
    public SharingController(Activity activity, String collectionId, String thoughtId) {
        this.activity = activity;
        this.collectionId = collectionId;
        this.thoughtId = thoughtId;
        generationAndShareFile();
    }


    public SharingController(CollectionThought th, Activity activity) {
        this.activity = activity;
        this.th = th;
        generationAndShareFile();

    }

    /**
     * If no thought matches, getThought yields null, which RxJava 2 turns into an error in map;
     * errors are only printed and nothing is shared.
     */
    private void generationAndShareFile() {
        (th != null ? Single.just(th)
                : rest.get().getPublicCollection(collectionId)
                .singleOrError()
                .map(this::convertCollection)
                .map(realm -> {
                           return getThought(realm, thoughtId);
                       }
                ))
                .map(this::generationFile)
                .compose(this.ioCall())
                .compose(showProgress())
                .subscribe(this::shareFile, Throwable::printStackTrace);
    }


    /**
     * The canvas is drawn bottom-up, so the main text stays readable over the background and
     * credit.
     */
    private File generationFile(CollectionThought thought) throws Exception {
        Bitmap dest = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        drawBack(canvas, thought);
        drawBottomItem(canvas, thought);
        drawMainText(canvas, thought);
        return createFile(dest);
    }

    /**
     * The URI authority is the package name plus ".provider", so a FileProvider with that
     * authority must be declared for getUriForFile to succeed.
     */
    private void shareFile(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file));
        intent.setType("image/png");
        activity.startActivity(Intent.createChooser(intent, Utils.getString(R.string.common_share)));
    }

    private void drawBottomItem(Canvas canvas, CollectionThought thought) {
        String author = thought.getCollectionAuthorName();
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.profile_logo);
        Bitmap logo = Bitmap.createScaledBitmap(b, BOTTOM_LOGO_WIDTH, BOTTOM_LOGO_HEIGHT, false);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha(55);
        // Centres the faint logo horizontally: x = 640 - 120 = 520, and y = 1280 - 66 - 40 = 1174
        // leaves a 40 px bottom margin.
        canvas.drawBitmap(logo, WIDTH / 2 - BOTTOM_LOGO_WIDTH / 2, HEIGHT - BOTTOM_LOGO_HEIGHT - 40, paint);

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(40);
        textPaint.setAlpha(55);
        String text = TextUtils.concat(Utils.getString(R.string.common_by), " ", author).toString();
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);

        // Right-aligns the credit with a 50 px margin; its baseline 1207 + height/2 lines the text
        // up with the logo's vertical centre (1174 + 33 = 1207).
        canvas.drawText(text, WIDTH - bounds.width() - 50,
                HEIGHT - BOTTOM_LOGO_HEIGHT / 2 - 40 + bounds.height() / 2,
                textPaint);

    }

    private void drawBack(Canvas canvas, CollectionThought thought) throws Exception {
        String background = thought.getCollectionIcon();
        if (!TextUtils.isEmpty(background)) {
            // The image is downloaded synchronously, which works only because this runs on the
            // worker thread.
            canvas.drawBitmap(convertBitmap(getBitmapFromURL(background)), 0, 0, null);
        }
        // The colour fills the whole canvas on top of any background image.
        canvas.drawColor(Utils.getColor(BACK_COLOR));
        // Border inset 20 px on every side, i.e. from (20,20) to (1260,1260).
        Rect rect = new Rect(20, 20, WIDTH - 20, HEIGHT - 20);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Utils.getColor(BORDER_COLOR));
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
    }

    /**
     * Blocking HTTP fetch; BitmapFactory returns null for undecodable data, and convertBitmap then
     * fails, ending the pipeline in its error handler.
     */
    private Bitmap getBitmapFromURL(String src) throws Exception {
        URL url = new URL(src);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true);
        connection.connect();
        try {
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void drawMainText(Canvas canvas, CollectionThought thought) {
        String quote = thought.getAuthor();
        String mainText = thought.getName();
        String headlineName = thought.getHeadlineName();

        StaticLayout staticLayout;

        // Text area is 100..1180, so wrapped lines are laid out 1080 px wide.
        Rect rect = new Rect(100, 100, WIDTH - 100, HEIGHT - 100);

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(60);


        if (TextUtils.isEmpty(quote)) {
            staticLayout = new StaticLayout(mainText, textPaint, rect.width(),
                    Layout.Alignment.ALIGN_NORMAL, 1f, 1f, false);
            canvas.save();
            // Centres the wrapped block vertically: for a 300 px layout, its top is 640 - 150 =
            // 490.
            canvas.translate(100, HEIGHT / 2 - +staticLayout.getHeight() / 2);
            staticLayout.draw(canvas);
            canvas.restore();
        } else {
            staticLayout = new StaticLayout(mainText, textPaint, rect.width(),
                    Layout.Alignment.ALIGN_NORMAL, 1f, 1f, false);
            canvas.save();
            // With a quote, the text shifts 40 px right to leave room for the vertical bar at x =
            // 100.
            canvas.translate(100 + 40, HEIGHT / 2 - +staticLayout.getHeight() / 2);
            staticLayout.draw(canvas);
            canvas.restore();
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Utils.getColor(QUOTE_LINE_COLOR));
            p.setStrokeWidth(8);
            // The bar spans exactly the text block's height, e.g. 490..790 for a 300 px layout.
            canvas.drawLine(100, HEIGHT / 2 - staticLayout.getHeight() / 2, 100,
                    HEIGHT / 2 + staticLayout.getHeight() / 2, p);

            TextPaint textPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint2.setTextSize(50);
            textPaint2.setColor(Utils.getColor(HEADLINE_COLOR));
            textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
            // The quote is one unwrapped line whose baseline is 110 px below the block, e.g. 900
            // for a 300 px layout.
            canvas.drawText(quote, 100, HEIGHT / 2 + staticLayout.getHeight() / 2 + 60 + 50, textPaint2);

        }

        // The headline is drawn in both branches, its baseline 60 px above the block (430 in the
        // 300 px example).
        TextPaint textPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint2.setTextSize(50);
        textPaint2.setColor(Utils.getColor(HEADLINE_COLOR));
        textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(headlineName, 100, HEIGHT / 2 - staticLayout.getHeight() / 2 - 60, textPaint2);
    }

    private File createFile(Bitmap dest) throws Exception {
        File sd = activity.getExternalCacheDir();
        // Fixed name, so each share overwrites the previous image.
        File dest2 = new File(sd, "mainImage.png");

        FileOutputStream out = new FileOutputStream(dest2);
        dest.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.flush();
        out.close();
        // Made readable by all apps so the receiving app can open it.
        dest2.setReadable(true, false);
        return dest2;
    }

    /**
     * Centre-crops to a square, then scales to the canvas. A 1600x900 source crops from x = 800 -
     * 450 = 350 to a 900x900 square, then scales to 1280x1280.
     */
    private Bitmap convertBitmap(Bitmap source) {
        Bitmap scaledBitmap;
        Bitmap croppedBmp;
        if (source.getWidth() >= source.getHeight()) {
            croppedBmp = Bitmap.createBitmap(
                    source,
                    source.getWidth() / 2 - source.getHeight() / 2,
                    0,
                    source.getHeight(),
                    source.getHeight()
            );
        } else {
            croppedBmp = Bitmap.createBitmap(
                    source,
                    0,
                    source.getHeight() / 2 - source.getWidth() / 2,
                    source.getWidth(),
                    source.getWidth()
            );
        }
        scaledBitmap = Bitmap.createScaledBitmap(croppedBmp, WIDTH, HEIGHT, false);
        return scaledBitmap;
    }

    /**
     * Builds the same collection model the app uses locally, from the collection and learning data
     * in the response.
     */
    private CollectionRealm convertCollection(GetOneCollection getOneCollection) {
        Result result = getOneCollection.getResult();
        CollectionBuilder builder = new CollectionBuilder();
        return builder.build(result.getCollection(), result.getLearning());
    }

    /**
     * Linear search returning the first thought whose id equals thoughtId, or null if none does.
     */
    private CollectionThought getThought(CollectionRealm collectionRealm, String thoughtId) {
        for (int i = 0; i < collectionRealm.getThoughts().size(); i++) {
            if (collectionRealm.getThoughts().get(i).getId().equals(thoughtId)) {
                return collectionRealm.getThoughts().get(i);
            }
        }
        return null;
    }

    /**
     * Each subscription gets a fresh thread for network, drawing and file work; results are
     * delivered on the Android main thread.
     */
    private <T> SingleTransformer<T, T> ioCall() {
        return tSingle -> tSingle.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applied after ioCall, so doOnSubscribe runs on the subscribing thread and doFinally on the
     * main thread. doFinally hides the dialog on success, error or disposal alike.
     */
    private <T> SingleTransformer<T, T> showProgress() {
        return tSingle -> tSingle
                .doOnSubscribe(disposable -> DialogUtil.displayProgressDialog(activity))
                .doFinally(DialogUtil::hideProgressDialog);
    }

}
