package com.solrorio.mindzip.app.domain.imp.study_builder;

import java.util.Calendar;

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
     * @return true - when streak day is today or the day after today
     */
    private static boolean isValidStreak(Long lastStreak) {
        if (lastStreak == null)
            return false;
        Calendar now = Calendar.getInstance();
        Calendar holidayStartCal = Calendar.getInstance();
        holidayStartCal.setTimeInMillis(lastStreak);
        // Compared by day of year only, so the year is ignored.
        return now.get(Calendar.DAY_OF_YEAR) == holidayStartCal.get(Calendar.DAY_OF_YEAR)
                || now.get(Calendar.DAY_OF_YEAR) + 1 == holidayStartCal.get(Calendar.DAY_OF_YEAR);
    }
}
