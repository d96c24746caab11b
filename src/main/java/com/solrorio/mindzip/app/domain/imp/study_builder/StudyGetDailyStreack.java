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
     * @return true - when streak day is today or the day before today
     */
    private static boolean isValidStreak(Long lastStreak) {
        if (lastStreak == null)
            return false;
        Calendar now = Calendar.getInstance();
        Calendar holidayStartCal = Calendar.getInstance();
        holidayStartCal.setTimeInMillis(lastStreak);
        // Compared by year and day of year.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(now, holidayStartCal) || isSameDay(yesterday, holidayStartCal);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
