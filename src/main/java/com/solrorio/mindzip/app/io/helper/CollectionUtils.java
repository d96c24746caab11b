/*
 * Stateless static helpers for collections. They convert between epoch milliseconds and ISO-8601
 * strings, load flag images from assets into ImageViews, and sort or search Realm collections.
 * They also map a CollectionRealm to REST objects: generationCollectionWithLearning pairs
 * CollectionBuilder's Collection with a LearningObj holding one Repetition per thought. Flags go
 * through setFlag, convertLanguage, getFlag and then an optional circleCrop. Each call creates its
 * own date formatter.
 */
package com.solrorio.mindzip.app.io.helper;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.io.db.collection.CollectionBuilder;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionAuthor;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.discover.DiscoverAuthor;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.rest.collection.get_one_collection.Result;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;
import com.solrorio.mindzip.app.io.rest.common.learning.Repetition;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.User;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class CollectionUtils {

    /**
     * Reads the string as UTC and returns epoch milliseconds, so "1970-01-01T00:00:01.000Z" gives
     * 1000. The Z is matched literally and the milliseconds are required. An offset such as
     * +02:00, or a string without .SSS, fails to parse and returns 0, the same value returned for
     * null or empty input.
     */
    public static long convertTimeToLocal(String timeStr) {
        if (timeStr != null && timeStr.length() != 0) {
            // A new formatter on every call, because SimpleDateFormat is not thread-safe.
            // Locale.US keeps the digits ASCII.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            long time;
            try {
                time = df.parse(timeStr).getTime();
            } catch (Exception ex) {
                time = 0;
            }
            return time;
        } else {
            return 0;
        }
    }

    /**
     * Uses the device's default locale and time zone. Time 0 gives "Thu" with an English locale in
     * UTC, but "Wed" in a zone behind UTC.
     */
    public static String convertLongTimeToDayName(long time) {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(time));
    }

    public static int getCollectionThoughtSize(CollectionRealm collection) {
        return collection != null && collection.getThoughts() != null ? collection.getThoughts().size() : 0;
    }

    /**
     * Inverse of convertTimeToLocal, always in UTC: 1000 becomes "1970-01-01T00:00:01.000Z".
     */
    public static String convertTimeFromLocal(long time) {
        return convertTimeFromLocal(time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    /**
     * Same pattern, but no zone is set, so the fields are in the device's default zone while the
     * suffix stays the literal Z. Any exception becomes "".
     */
    public static String convertHideUntilDate(long time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        String timeStr;
        try {
            timeStr = df.format(new Date(time));
        } catch (Exception ex) {
            ex.printStackTrace();
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * The pattern is checked in the constructor, before the try, so an invalid dateFormat throws
     * IllegalArgumentException to the caller. Only errors during format become "".
     */
    public static String convertTimeFromLocal(long time, String dateFormat) {
        SimpleDateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeStr;
        try {
            timeStr = df.format(new Date(time));
        } catch (Exception ex) {
            ex.printStackTrace();
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * A new random UUID string on each call, 36 characters with hyphens.
     */
    public static String generationId() {
        return UUID.randomUUID().toString();
    }

    public static CollectionHeadline getHeadlineFromCollection(CollectionRealm collection, String headlineId) {
        if (collection == null || collection.getHeadlines() == null || collection.getHeadlines().size() == 0) {
            return null;
        }

        // Linear scan where the first matching headline wins. A null headlineId never matches, and
        // a headline with a null id throws NullPointerException.
        for (CollectionHeadline headline : collection.getHeadlines()) {
            if (headline.getId().equals(headlineId)) {
                return headline;
            }
        }
        return null;
    }

    public static void sortCollection(List<CollectionRealm> collectionAll) {
        // Sorts in place, ascending. A null position counts as 1000, so positions 5, null, 2
        // become 2, 5, null. The sort is stable, so ties keep their order.
        Collections.sort(collectionAll, (CollectionRealm collect1, CollectionRealm collection2) -> {
            int position1 = collect1.getSortPosition() == null ? 1000 : collect1.getSortPosition();
            int position2 = collection2.getSortPosition() == null ? 1000 : collection2.getSortPosition();
            return position1 - position2;
        });
    }

    public static Collection generationCollection(CollectionRealm collectionRealm) {
        return new CollectionBuilder()
                .generationCollection(collectionRealm);
    }

    /**
     * Opens flags/<name>.png from assets; a null name becomes flags/null.png. Any failure prints
     * the stack trace and returns null, which setFlag treats as no flag.
     */
    public static Bitmap getFlag(String flagName) {
        AssetManager assetMan = App.getContext().getAssets();

        try (InputStream istr = assetMan.open("flags/" + flagName + ".png");
             BufferedInputStream bis = new BufferedInputStream(istr)) {
            return BitmapFactory.decodeStream(bis);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The collection must be non-null. Front and back differ only in getLanguage versus
     * getBackLanguage.
     */
    public static void setFrontFlag(ImageView flagImageView, CollectionRealm collection) {
        setFlag(flagImageView, collection.getLanguage());
    }

    public static void setBackFlag(ImageView flagImageView, CollectionRealm collection) {
        setFlag(flagImageView, collection.getBackLanguage());
    }

    public static void setFlag(ImageView flagImageView, String flag) {
        setFlag(flagImageView, flag, true);
    }

    public static void setFlag(ImageView flagImageView, String flag, boolean isCircle) {
        Bitmap bitmap = getFlag(convertLanguage(flag));
        // GONE takes no layout space; a later call that finds a bitmap makes the view VISIBLE
        // again.
        if (bitmap == null) {
            flagImageView.setVisibility(View.GONE);
        } else {
            flagImageView.setVisibility(View.VISIBLE);
            flagImageView.setImageBitmap(isCircle ? circleCrop(bitmap) : bitmap);
        }
    }

    // Maps a language code to the name of its flag asset
    private static String convertLanguage(String abb) {
        // A null code passes through to getFlag, which then looks up flags/null.png.
        if (abb == null) {
            return null;
        }

        // Matching is exact and case-sensitive. Some codes share an asset: zh-hans and zh-hant map
        // to cn; he and yi to il; hi, gu, ta, te and ur to in; gl and eu to es. Other codes are
        // used unchanged, so "fr" loads flags/fr.png and "EN" stays "EN".
        switch (abb) {
            case "zh-hans":
            case "zh-hant":
                abb = "cn";
                break;
            case "cs":
                abb = "cz";
                break;
            case "da":
                abb = "dk";
                break;
            case "eo":
                abb = "esperanto";
                break;
            case "gl":
                abb = "es";
                break;
            case "el":
                abb = "gr";
                break;
            case "he":
            case "yi":
                abb = "il";
                break;
            case "hi":
            case "gu":
            case "ta":
            case "te":
            case "ur":
                abb = "in";
                break;
            case "ja":
                abb = "jp";
                break;
            case "ko":
                abb = "kr";
                break;
            case "ms":
                abb = "my";
                break;
            case "nb":
                abb = "no";
                break;
            case "fa":
                abb = "ir";
                break;
            case "sw":
                abb = "ug";
                break;
            case "uk":
                abb = "ua";
                break;
            case "en":
                abb = "english";
                break;
            case "ka":
                abb = "ge";
                break;
            case "be":
                abb = "by";
                break;
            case "vi":
                abb = "vn";
                break;
            case "eu":
                abb = "es";
                break;
            case "sq":
                abb = "al";
                break;
            default:
                return abb;
        }
        return abb;
    }

    private static Bitmap circleCrop(Bitmap source) {
        if (source == null) {
            return null;
        }

        // Centre-crops to a square of the shorter side: a 120 by 80 source gives size 80, x 20, y
        // 0.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);

        squaredBitmap = Bitmap.createScaledBitmap(squaredBitmap, size, size, false);

        // A new ARGB_8888 bitmap starts transparent, so the corners outside the circle stay clear.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Half the side, 40 for size 80, so the circle touches all four edges.
        float r = size / 2f;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.WHITE);

        // The white disc is drawn under the image, so transparent or anti-aliased flag pixels
        // blend over white.
        canvas.drawCircle(r, r, r, paint2);
        canvas.drawCircle(r, r, r, paint);
        return bitmap;
    }

    public static LearningObj generationLearningObj(CollectionRealm collectionRealm) {
        LearningObj learningObj = new LearningObj();
        // Repetitions follow thought order, and a null thought list gives an empty list rather
        // than null.
        learningObj.setId(collectionRealm.getLearningId());
        learningObj.setSortPosition(collectionRealm.getSortPosition());
        learningObj.setStatus(collectionRealm.getLearningStatus());

        List<Repetition> repetitions = new ArrayList<>();
        if (collectionRealm.getThoughts() != null) {
            for (CollectionThought thought : collectionRealm.getThoughts()) {
                repetitions.add(createRepetition(thought));
            }
        }
        learningObj.setRepetitions(repetitions);
        // Stamped with the current time as a UTC string.
        learningObj.setUpdatedAt(convertTimeFromLocal(new Date().getTime()));

        return learningObj;
    }

    public static String getName(CollectionAuthor author) {
         // Each overload returns "" for a null holder and otherwise defers to getName(String,
         // String).
         return author == null ? "" : getName(author.getFirstName(), author.getLastName());
    }

    public static String getName(UserRealmObject user) {
         return user == null ? "" : getName(user.getFirstName(), user.getLastName());
    }

    public static String getName(User user) {
         return user == null ? "" : getName(user.getFirstName(), user.getLastName());
    }

    public static String getName(Author author) {
        return author == null ? "" : getName(author.getFirstName(), author.getLastName());
    }

    public static String getName(DiscoverAuthor author) {
        return author == null ? "" : getName(author.getFirst_name(), author.getLast_name());
    }

    public static String getName(CollectionRealm collection) {
        return collection == null || collection.getAuthor() == null
                ? ""
                : getName(collection.getAuthor().getFirstName(), collection.getAuthor().getLastName());
    }

    public static String getName(Collection collection) {
        return collection == null || collection.getAuthor() == null
                ? ""
                : getName(collection.getAuthor().getFirstName(), collection.getAuthor().getLastName());
    }

    public static String getName(String firstName, String lastName) {
        // Both parts must be non-null, otherwise the result is "". ("Ann", "") gives "Ann", but
        // ("Ann", null) gives "".
        return firstName == null || lastName == null ? "" : (firstName + " " + lastName).trim();
    }

    private static Repetition createRepetition(CollectionThought thought) {
        // Each thought needs a learning repetition, since its getter is used unchecked. The dates
        // go from epoch milliseconds to UTC strings, and thoughtId links the repetition back to
        // its thought.
        Repetition repetition = new Repetition();
        repetition.setStatus(thought.getLearningRepetition().getStatus());
        repetition.setId(thought.getLearningRepetition().getId());
        repetition.setCount(thought.getLearningRepetition().getCount());
        repetition.setFinished(thought.getLearningRepetition().getFinished());
        repetition.setHide_until_date(convertTimeFromLocal(thought.getLearningRepetition().getHideUntilDate()));
        repetition.setLearn_date(convertTimeFromLocal(thought.getLearningRepetition().getLearnDate()));
        repetition.setThoughtId(thought.getId());
        repetition.setLove_count(thought.getLearningRepetition().getLoveCount());
        return repetition;
    }

    public static Result generationCollectionWithLearning(CollectionRealm collectionRealm) {
        // The arguments are evaluated left to right, so the Collection is built before the
        // LearningObj.
        return new Result(generationCollection(collectionRealm), generationLearningObj(collectionRealm));
    }
}
