/*
 * Shows an explanatory dialog the first time the user likes, loves, hides or postpones a thought,
 * with separate first-time flags for taps and swipes. event picks the message for the event and
 * gesture, and a null message means that tooltip was already seen. Eight boolean keys in the
 * default SharedPreferences are absent at first and read as true. save sets the matching key to
 * false once the dialog is confirmed, cancelled or dismissed. The caller learns the outcome only
 * through the DialogCallBack it passes in.
 */
package com.solrorio.mindzip.app.ui.memorize.controller.tooltip;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;

public class TooltipController {

    /**
     * Preference keys, one per event and gesture pair; true or absent means the tooltip is still
     * pending, false means it was shown.
     */
    private final String LIKE_BUTTON = "LIKE_BUTTON";
    private final String LOVE_BUTTON = "LOVE_BUTTON";
    private final String HIDE_BUTTON = "HIDE_BUTTON";
    private final String TOMORROW_BUTTON = "TOMORROW_BUTTON";

    private final String TOMORROW_SWIPE = "TOMORROW_SWIPE";
    private final String LIKE_SWIPE = "LIKE_SWIPE";
    private final String LOVE_SWIPE = "LOVE_SWIPE";
    private final String HIDE_SWIPE = "HIDE_SWIPE";
    private MemorizeActivity activity;
    private SharedPreferences sharedPreferences;

    public TooltipController(MemorizeActivity activity) {
        this.activity = activity;
        // App-wide default preferences, so the flags outlive this controller and the activity.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Each getter returns the tooltip text while its flag is unset or true, and null once the
     * matching setter has stored false.
     */
    private String getLikeButtonEvent() {
        return sharedPreferences.getBoolean(LIKE_BUTTON, true) ? Utils.getString(R.string.memorize_tapLikeInfo) : null;
    }

    /**
     * Each setter stores false with apply, which writes asynchronously; the in-memory value
     * changes at once, so the next getter already returns null.
     */
    private void setLikeButtonEvent() {
        sharedPreferences.edit().putBoolean(LIKE_BUTTON, false).apply();
    }

    private String getLoveButtonEvent() {
        return sharedPreferences.getBoolean(LOVE_BUTTON, true) ? Utils.getString(R.string.memorize_tapLoveInfo) : null;
    }

    private void setLoveButtonEvent() {
        sharedPreferences.edit().putBoolean(LOVE_BUTTON, false).apply();
    }

    private String getHideButtonEvent() {
        return sharedPreferences.getBoolean(HIDE_BUTTON, true) ? Utils.getString(R.string.memorize_tapHideInfo) : null;
    }

    private String getTomorrowSwipeEvent() {
        return sharedPreferences.getBoolean(TOMORROW_SWIPE, true) ? Utils.getString(R.string.memorize_draggingInfoLeft_tomorrow) : null;
    }

    private String getTomorrowButtonEvent() {
        return sharedPreferences.getBoolean(TOMORROW_BUTTON, true) ? Utils.getString(R.string.memorize_tapInfoLeft_tomorrow) : null;
    }

    private void setHideButtonEvent() {
        sharedPreferences.edit().putBoolean(HIDE_BUTTON, false).apply();
    }

    private String getHideSwipeEvent() {
        return sharedPreferences.getBoolean(HIDE_SWIPE, true) ? Utils.getString(R.string.memorize_draggingInfoLeft) : null;
    }

    private void setHideSwipeEvent() {
        sharedPreferences.edit().putBoolean(HIDE_SWIPE, false).apply();
    }

    private void setTommorowSwipeEvent() {
        sharedPreferences.edit().putBoolean(TOMORROW_SWIPE, false).apply();
    }

    private void setTomorrowButtonEvent() {
        sharedPreferences.edit().putBoolean(TOMORROW_BUTTON, false).apply();
    }

    private String getLikeSwipeEvent() {
        return sharedPreferences.getBoolean(LIKE_SWIPE, true) ? Utils.getString(R.string.memorize_draggingRightInfo) : null;
    }

    private void setLikeSwipeEvent() {
        sharedPreferences.edit().putBoolean(LIKE_SWIPE, false).apply();
    }

    private String getLoveSwipeEvent() {
        return sharedPreferences.getBoolean(LOVE_SWIPE, true) ? Utils.getString(R.string.memorize_draggingInfoUp) : null;
    }

    private void setLoveSwipeEvent() {
        sharedPreferences.edit().putBoolean(LOVE_SWIPE, false).apply();
    }

    /**
     * Either shows a dialog and routes its outcome to calBack, or calls confirmEvent straight
     * away. For example, a first LIKE tap shows the like-tap text with a like button, and a second
     * LIKE tap confirms at once because the getter returns null.
     */
    public void event(MemorizeInteractor.Memorize_Event event, boolean tap, boolean isTutorial, DialogCallBack calBack) {
        String message = null;
        // Starts empty and is only read when a message was found; TOMORROW uses the generic OK
        // label rather than an action label.
        String positiveTextButton = "";
        switch (event) {
            case LIKE:
                message = tap ? getLikeButtonEvent() : getLikeSwipeEvent();
                positiveTextButton = Utils.getString(R.string.memorize_like);
                break;
            case LOVE:
                message = tap ? getLoveButtonEvent() : getLoveSwipeEvent();
                positiveTextButton = Utils.getString(R.string.memorize_love);
                break;
            case HIDE:
                positiveTextButton = Utils.getString(R.string.memorize_hide);
                message = tap ? getHideButtonEvent() : getHideSwipeEvent();
                break;
            case TOMORROW:
                message = tap ? getTomorrowButtonEvent() : getTomorrowSwipeEvent();
                positiveTextButton = Utils.getString(R.string.common_ok);
                break;
        }

        // Tutorial thoughts skip the dialog without calling save, so the tooltip is still pending
        // after the tutorial.
        if (message != null && !isTutorial) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setMessage(message);
            // Copied to a final local so the listener lambda can capture it.
            String finalPositiveTextButton = positiveTextButton;
            dialogBuilder.setPositiveButton(finalPositiveTextButton, (dialog, which) -> {
                // confirmEvent runs before save, so the caller acts even if the flag write were
                // slow.
                calBack.confirmEvent();
                save(event, tap);
            });
            dialogBuilder.setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                calBack.backEvent();
                save(event, tap);
            });
            // Dismissing by back press or an outside touch counts as backing out, and the tooltip
            // is still marked as seen.
            dialogBuilder.setOnCancelListener(dialog -> {
                calBack.backEvent();
                save(event, tap);
            });
            dialogBuilder.show();
        } else {
            // Also covers any event value the switch does not list, because message stays null.
            calBack.confirmEvent();
        }
    }

    /**
     * Maps an event and gesture to its one setter, so each pair is marked seen on its own; a seen
     * like tap does not hide the like swipe tooltip.
     */
    private void save(MemorizeInteractor.Memorize_Event event, boolean tap) {
        switch (event) {
            case LIKE:
                if (tap) {
                    setLikeButtonEvent();
                } else {
                    setLikeSwipeEvent();
                }
                break;
            case LOVE:
                if (tap) {
                    setLoveButtonEvent();
                } else {
                    setLoveSwipeEvent();
                }
                break;
            case HIDE:
                if (tap) {
                    setHideButtonEvent();
                } else {
                    setHideSwipeEvent();
                }
                break;
            case TOMORROW:
                if (tap) {
                    setTomorrowButtonEvent();
                } else {
                    setTommorowSwipeEvent();
                }
                break;
            default:
                break;
        }
    }
}
