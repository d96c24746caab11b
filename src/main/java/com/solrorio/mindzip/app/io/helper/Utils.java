/*
 * Static helpers shared across the app for Realm lookups, stored preferences, string and span
 * building, unit conversion, dates and view state. Several methods open the default Realm, read
 * the first stored user or a collection by id, and close the Realm again before returning plain
 * values. Screen size and the two tokens go through the default SharedPreferences, so their
 * getters return 0 or "" until the matching save method has run. Resource and conversion helpers
 * use App.getContext(), so they need the application context to be set up first.
 */
package com.solrorio.mindzip.app.io.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.TabChoiceEvent;

import io.realm.Realm;
import io.realm.RealmList;

import java.net.URI;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class Utils {

    public static String APP_ID = "com.solrorio.Educate:5.0";

    private static String CUR_TOKEN = "CUR_TOKEN";
    private static final String LANGUAGE = "en";
    /**
     * Media type for JSON request bodies built with OkHttp, declared UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final int THOUGHTS_FOR_MINUTES = 5;

    public static void LOG_EVENT(String tag, String message) {
    }

    /**
     * Joins the language codes stored on the first user with commas, e.g. "en" and "de" give
     * "en,de", and gives "en" when the list is null or empty. It expects a stored user, because
     * the lookup result is used directly.
     */
    public static String getLanguage() {
        final Realm realm = Realm.getDefaultInstance();
        RealmList<RealmString> languages = Utils.getCurrentUser(realm).getCurrentLanguage();

        String output = "";
        if (languages == null || languages.size() == 0) {
            output = "en";
        } else {
            StringBuilder builder = new StringBuilder();
            for (RealmString language : languages) {
                builder.append(language.getBody()).append(",");
            }
            // Removes the comma added after the last code; the list is known to be non-empty here.
            builder.deleteCharAt(builder.length() - 1);
            output = builder.toString();
        }
        // The Realm is closed only after the string is built, since the managed list cannot be
        // read once it is closed.
        realm.close();
        return output;
    }

    /**
     * Goes through the Object overload, which turns the throwable into a String with
     * String.valueOf under the tag "ERROR".
     */
    public static void LOG_EVENT(Throwable  ex) {
        LOG_EVENT("ERROR", ex);
    }

    public static void LOG_EVENT(String tag, Object message) {
        LOG_EVENT(tag, String.valueOf(message));
    }

    /**
     * Numbers each argument, so two arguments "a" and null give " (0 - a)  (1 - null) ", and
     * prefixes the tag with "MY_LOG_".
     */
    public static void LOG_EVENT(String tag, Object... message) {
        String sMessage = "";
        for (int i = 0; i < message.length; i++) {
            sMessage = sMessage + " (" + i + " - " + (message[i] == null ? "null" : String.valueOf(message[i])) + ") ";
        }
        LOG_EVENT("MY_LOG_" + tag, String.valueOf(sMessage));
    }

    /**
     * Matching is exact and case-sensitive: "yes", "true", "+", "1" and "OK" give true, while
     * "Yes", "ok" or null give false.
     */
    public static boolean convertAllShitToBool(String shit) {
        if (shit == null) return false;
        if (shit.equals("yes") || shit.equals("true") ||
                shit.equals("+") || shit.equals("1") || shit.equals("OK")) return true;
        return false;
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Stores the default display size in pixels, and getScreenWidth and getScreenHeight read it
     * back with 0 as the default. So this must run before they give real values.
     */
    public static void saveScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .putInt("screen_width", width)
                .putInt("screen_height", height)
                .apply();
    }

    public static int getScreenWidth() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext()).getInt("screen_width", 0);
    }

    public static int getScreenHeight() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext()).getInt("screen_height", 0);
    }

    @Deprecated
    public static UserRealmObject getCurrentUser() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(UserRealmObject.class).findFirst();
    }

    /**
     * Reads the first user into a boolean before closing, so no managed object is used after the
     * Realm closes.
     */
    public static boolean hasUser() {
        final Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = realm.where(UserRealmObject.class).findFirst();
        boolean res = user != null;
        realm.close();
        return res;
    }

    public static UserRealmObject getCurrentUser(Realm realm) {
        return realm.where(UserRealmObject.class).findFirst();
    }

    public static String getDomainName(String url) {
        try {
            String text = new URI(url).getHost();
            return text.startsWith("www.") ? text.substring(4) : text;
        } catch (Exception ex) {
            return "";
        }
    }

    public static DisplayMetrics getDisplayDimensions(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The span covers the whole text and runs the Runnable on each click. The TextView also needs
     * a link movement method for the click to arrive, which is standard Android behavior.
     * INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, while text appended at
     * the end does not.
     */
    public static SpannableString getClickableString(String text, Runnable clickEvent) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clickEvent.run();
            }
        };
        SpannableString spanableText = new SpannableString(text);
        spanableText.setSpan(clickableSpan, 0, spanableText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableText;
    }

    /**
     * Gives "" when no user is stored. The id is copied to a local variable before close because a
     * managed Realm object cannot be read after its Realm is closed.
     */
    public static String getUserId() {
        final Realm realm = Realm.getDefaultInstance();
        UserRealmObject userRealmObject = getCurrentUser(realm);
        if (userRealmObject == null) {
            realm.close();
            return "";
        }
        String id = userRealmObject.getId();
        realm.close();
        return id;
    }

    public static SpannableString getSpannableBold(String text) {
        SpannableString spannableText = new SpannableString(text);
        spannableText.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                spannableText.length(),
                0);
        return spannableText;
    }

    /**
     * Both arguments are resource ids: text is a string resource and color a color resource, and
     * the color covers the whole string.
     */
    public static SpannableString getSpannableColor(int text, int color) {
        String str = getString(text);
        SpannableString spannableText = new SpannableString(str);
        spannableText.setSpan(new ForegroundColorSpan(App.getContext().getResources().getColor(color)), 0, spannableText.length(), 0);
        return spannableText;
    }

    public static CharSequence concatSpannable(CharSequence... description) {
        return TextUtils.concat(description);
    }

    public static void saveNotificationToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(App.getContext())
                .edit()
                .putString("TOKEN_NOTIFICATION", token)
                .apply();
    }

    public static String getSaveNotificationToken() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext())
                .getString("TOKEN_NOTIFICATION", "");
    }

    /**
     * Compares the collection's author id with the stored user's id. Any exception, such as no
     * stored user, no author or an invalid collection, gives false. The finally block closes the
     * Realm before the catch returns.
     */
    public static boolean isMy(CollectionRealm collection) {
        try {
            final Realm realm = Realm.getDefaultInstance();
            try {
                UserRealmObject me = getCurrentUser(realm);
                boolean myCol = collection.getAuthor().getId().equals(me.getId()) ? true : false;
                return myCol;
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isMy(String collectionId) {
        final Realm realm = Realm.getDefaultInstance();
        UserRealmObject me = getCurrentUser(realm);
        // An unknown id or no stored user gives false. Otherwise an author is required, since
        // nothing here is caught.
        CollectionRealm collection = realm.where(CollectionRealm.class).equalTo("id", collectionId).findFirst();
        if (collection == null || me == null) {
            realm.close();
            return false;
        }
        boolean myCol = collection.getAuthor().getId().equals(me.getId()) ? true : false;
        realm.close();
        return myCol;
    }

    /**
     * Checks only that a collection with this id exists in the local Realm. The result is reduced
     * to a boolean before destroy is called on the repository.
     */
    public static boolean hasCollection(String id) {
        CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
        CollectionByIdSpecification idSpecification = new CollectionByIdSpecification(id);
        CollectionRealm collection = collectionRepository.getInRealm(idSpecification);
        boolean res = collection != null;
        collectionRepository.destroy();
        return res;
    }

    /**
     * A null collection gives false without opening a Realm; otherwise it looks up by the
     * collection's id as the String overload does.
     */
    public static boolean hasCollection(CollectionRealm collection) {
        if (collection == null) return false;
        CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
        CollectionByIdSpecification idSpecification = new CollectionByIdSpecification(collection.getId());
        CollectionRealm myCollection = collectionRepository.getInRealm(idSpecification);
        boolean res = myCollection != null;
        collectionRepository.destroy();
        return res;
    }

    /**
     * Same calendar day in the default time zone, compared by year and day of year; null gives
     * false.
     */
    public static boolean isToday(Long dateInMills) {
        if (dateInMills == null) return false;
        Calendar today = Calendar.getInstance();
        Calendar yesterdayMay24 = Calendar.getInstance();
        yesterdayMay24.setTimeInMillis(dateInMills);

        boolean sameDay = today.get(Calendar.YEAR) == yesterdayMay24.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == yesterdayMay24.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    public static int getDayDifference(Long fromDate, Long toDate) {
        if (fromDate == null || toDate == null) return 0;
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(fromDate);

        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(toDate);

        // Subtracts day-of-year numbers, e.g. day 40 to day 43 gives 3, and adds the length of
        // each year crossed. A null on either side gives 0.
        int diff = to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR);
        // Steps a copy of the start date year by year toward the end year. For example, 30 Dec
        // 2019 (day 364) to 2 Jan 2020 (day 2) starts at -362 and adds 365 for 2019, giving 3.
        Calendar year = (Calendar) from.clone();
        while (year.get(Calendar.YEAR) < to.get(Calendar.YEAR)) {
            diff += year.getActualMaximum(Calendar.DAY_OF_YEAR);
            year.add(Calendar.YEAR, 1);
        }
        // Handles an end date in an earlier year. For example, 2 Jan 2020 to 30 Dec 2019 starts at
        // 362, then steps back to 2019 and subtracts 365, giving -3.
        while (year.get(Calendar.YEAR) > to.get(Calendar.YEAR)) {
            year.add(Calendar.YEAR, -1);
            diff -= year.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return diff;
    }

    @Deprecated
    public static CollectionRealm getCollection(String id) {
        CollectionRepository collectionRepository = new CollectionRepository(Realm.getDefaultInstance());
        CollectionByIdSpecification idSpecification = new CollectionByIdSpecification(id);
        CollectionRealm collection = collectionRepository.get(idSpecification);
        collectionRepository.destroy();
        return collection;
    }

    /**
     * Posts a TabChoiceEvent to the default EventBus, so the tab change reaches whichever
     * subscribers are registered.
     */
    public static void setTabInFocusList(int tab) {
        EventBus.getDefault().post(new TabChoiceEvent(tab));
    }

    public static String getString(@StringRes int i) {
        return App.getContext().getResources().getString(i);
    }

    /**
     * For a mask of "%d" or "%ld", both placeholders are replaced, so one call covers either form
     * in the resource. Any exception, for example a null mask or null text, returns the unmodified
     * resource string.
     */
    public static String getStringReplace(@StringRes int id, String mask, String text) {
        try {
            if (mask.equals("%d") || mask.equals("%ld")) {
                return App.getContext().getResources().getString(id)
                        .replace("%d", text)
                        .replace("%ld", text);
            } else
                return App.getContext().getResources().getString(id).replace(mask, text);
        } catch (Exception ex) {
            return App.getContext().getResources().getString(id);
        }
    }

    /**
     * Formats an int into a "%d" or "%ld" placeholder, e.g. 5 turns "%d left" into "5 left".
     */
    public static String getStringParams(@StringRes int id, int params) {
        return getStringReplace(id, "%d", String.valueOf(params));
    }

    public static Drawable getDrawable(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(App.getContext(), drawableRes);
    }

    /**
     * Resolves against the application context; the overload below uses the given context instead.
     */
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    public static int getColor(@ColorRes int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    // The system dimension is looked up, but a fixed 30dp height is always returned.
    public static int getStatusBarHeight() {
        int resourceId = App.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            App.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return Utils.dpToPx(30);
    }

    /**
     * Reads the visible frame and content top, then returns the same fixed 30dp height as the
     * no-argument version.
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        int contentViewTop =
                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        int titleBarHeight = contentViewTop - statusBarHeight;

        int padding = titleBarHeight == 0 ? dpToPx(30) : dpToPx(5);
        return Utils.dpToPx(30);
    }

    /**
     * Pads only the top of root by the status bar height and clears its left, right and bottom
     * padding.
     */
    public static void setStatusBarHeight(View root) {
        root.setPadding(0, Utils.getStatusBarHeight(), 0, 0);
    }


    /**
     * Scale is densityDpi / 160, so at 480 dpi 30dp becomes 90px; the cast truncates toward zero,
     * so 0.5dp at 160 dpi gives 0.
     */
    public static int dpToPx(float dp) {
        float scale = App.getContext().getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dp * scale);
    }

    public static int dpToPx(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dp * scale);
    }

    /**
     * Inverse of dpToPx with the same scale and no rounding, so 90px at 480 dpi gives 30.0.
     */
    public static float pxToDp(float px) {
        float scale = App.getContext().getResources().getDisplayMetrics().densityDpi / 160f;
        return (px / scale);
    }

    /**
     * Stored under the key held in CUR_TOKEN; getToken returns "" until a token has been saved.
     */
    public static void saveToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(App.getContext())
                .edit()
                .putString(CUR_TOKEN, token)
                .apply();
    }

    public static String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext())
                .getString(CUR_TOKEN, "");
    }

    /**
     * Names the language in that language and upper-cases the first letter, so "de" gives
     * "Deutsch". A null code, or an empty display name that makes substring throw, leaves the
     * result as "".
     */
    public static String getLanguage(String shortCode) {
        String languageName = "";
        try {
            languageName = Locale.forLanguageTag(shortCode).getDisplayLanguage(Locale.forLanguageTag(shortCode));
            languageName = languageName.substring(0, 1).toUpperCase() + languageName.substring(1, languageName.length());
        } catch (Exception ex) {
        }
        return languageName;
    }

    /**
     * Unlike dpToPx, this goes through applyDimension with SP units, so the user's font scale is
     * included.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * The flag is unboxed, so a null Boolean throws. Disabled views get 0.1 alpha, a gray
     * background and no clicks; enabled views get full alpha, the bg_done_green drawable and
     * clicks back.
     */
    public static void enableButton(View view, Boolean isEnable) {
        view.setAlpha(isEnable ? 1f : 0.1f);
        if (!isEnable) {
            view.setBackgroundColor(App.getContext().getResources().getColor(android.R.color.darker_gray));
            view.setClickable(false);
            view.setEnabled(false);
        } else {
            view.setBackgroundResource(R.drawable.bg_done_green);
            view.setClickable(true);
            view.setEnabled(true);
        }
    }

    /**
     * The button's layout params must be RelativeLayout.LayoutParams, or the cast throws. A
     * locally stored collection shows the study label at 64dp width, otherwise the get label at
     * 48dp. setLayoutParams is called again so the changed width is applied.
     */
    public static void updateButtonLogic(TextView button, String id) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();

        if (Utils.hasCollection(id)){
            button.setText(R.string.common_study);
            params.width = Utils.dpToPx(64);
        } else {
            button.setText(R.string.common_get);
            params.width = Utils.dpToPx(48);
        }
        button.setLayoutParams(params);
    }
}
