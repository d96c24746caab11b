/*
 * Maps known remote category background URLs to drawables bundled in the app, so a category image
 * can be loaded from the package. getCategoryImageUri compares the input, case-insensitively, with
 * each known URL and returns an android.resource Uri naming the matching drawable by its numeric
 * id. Any other string is parsed as a Uri unchanged.
 */
package com.solrorio.mindzip.app.io.helper.offline_bg_saver_helper;

import android.content.ContentResolver;
import android.net.Uri;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;

public class UTILsOfflineImages {

    public static final String BG_DATING = "https://images.example/photos/categories/Dates-BG.jpg";
    public static final String BG_OTHER = "https://images.example/photos/categories/Creation-BG.gif";
    public static final String BG_MOTIVATION = "https://images.example/photos/categories/Motivation-BG.jpg";
    public static final String BG_HABITS = "https://images.example/photos/categories/Habits-BG.jpg";
    public static final String BG_THINKING_ERRORS = "https://images.example/photos/categories/Errors-BG.jpg";
    public static final String BG_PRODUCTIVITY = "https://images.example/photos/categories/Productivity-BG.jpg";
    public static final String BG_BLOCKCHAIN = "https://images.example/photos/categories/Blockchain-BG.jpg";

    /**
     * Lookup list for getCategoryImageUri. Each entry also needs a case in its switch; an entry
     * without one matches but falls through to returning the input parsed as a Uri.
     */
    public static final String[] BG_CONSTANTS = {
            BG_DATING,
            BG_OTHER,
            BG_MOTIVATION,
            BG_PRODUCTIVITY,
            BG_HABITS,
            BG_THINKING_ERRORS,
            BG_BLOCKCHAIN
    };

    public static Uri getCategoryImageUri(String pConstant) {
        String pathToDrawable = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + App.getContext().getPackageName() + "/";

        for (int i = 0; i < BG_CONSTANTS.length; i++) {
            // pConstant must not be null. equalsIgnoreCase lets a URL with different letter case
            // match, and the switch then runs on the canonical constant, so the exact-match cases
            // still apply.
            if (pConstant.equalsIgnoreCase(BG_CONSTANTS[i])) {
                switch (BG_CONSTANTS[i]) {
                    case BG_DATING:
                        return Uri.parse(pathToDrawable + R.drawable.bg_offline_date);
                    case BG_BLOCKCHAIN:
                        return Uri.parse(pathToDrawable + R.drawable.bg_offline_blockchain);
                    case BG_OTHER:
                        return Uri.parse(pathToDrawable + R.drawable.bg_offline_create);
                    case BG_HABITS:
                        return Uri.parse(pathToDrawable + R.drawable.bg_offline_habits);
                    case BG_MOTIVATION:
                        return Uri.parse(pathToDrawable + R.drawable.bg_offline_motivation);
                    case BG_PRODUCTIVITY:
                        return Uri.parse(pathToDrawable + R.drawable.bg_offline_productivity);
                    case BG_THINKING_ERRORS:
                        return Uri.parse(pathToDrawable + R.drawable.bg_offline_thinking_erorrs);
                }
            }
        }
        // Unknown inputs are returned parsed, so remote URLs outside the table are still loaded as
        // given.
        return Uri.parse(pConstant);
    }
}
