package com.solrorio.mindzip.app.domain.imp.study_builder;

import com.solrorio.mindzip.app.io.helper.Utils;

/**
 * Decides whether the stored streak timestamps are still current.
 */
public class StudyGetDailyStreack {

    /**
     * check is today still in daily streak and we need to clear all exists streaks and set it to 0
     */
    public boolean needClearDailyStreak(Long lastStreak) {
        // Any exception while checking counts as no need to clear.
        boolean needClean = false;
        try {
            if (!isValidStreak(lastStreak)) {
                needClean = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return needClean;
    }

    /**
     * @return true - when streak day is today or the day before today
     */
    private static boolean isValidStreak(Long lastStreak) {
        if (lastStreak == null)
            return false;
        // Calendar days, years counted, from the streak day to now.
        int days = Utils.getDayDifference(lastStreak, System.currentTimeMillis());
        return days == 0 || days == 1;
    }
}
