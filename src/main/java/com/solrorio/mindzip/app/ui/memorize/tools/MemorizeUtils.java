/*
 * Turns a thought's learning-repetition count into text saying when it is due next, in either a
 * long or a short wording. The day gap is read from MemorizeInteractorOld.getList() at the index
 * after the current count. That gap is then sorted into one of six buckets: tomorrow, a few days,
 * next week, some weeks, next month, or two months.
 */
package com.solrorio.mindzip.app.ui.memorize.tools;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.ui.memorize.model.MemorizeInteractorOld;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static com.solrorio.mindzip.app.io.helper.Utils.getString;
import static com.solrorio.mindzip.app.io.helper.Utils.getStringParams;

public class MemorizeUtils {

    public static String getNextDate(CollectionThought thought) {
        return getNextDate(thought, false);
    }

    public static String getNextDate(CollectionThought thought, boolean shortString) {
        int count = thought.getLearningRepetition().getCount();
        // Eight or more repetitions means the schedule is done, so no gap is looked up.
        if (count >= 8) return getString(R.string.memorize_finish);
        int inDay = MemorizeInteractorOld.getList()[count + 1];

        if (inDay == 1) {
            return getString(shortString ? R.string.memorize_repeatNTomorrow : R.string.common_tomorrow);
        } else if (inDay >= 2 && inDay <= 4) {
            return getStringParams(shortString ? R.string.memorize_repeatNInDays : R.string.memorize_inDays, inDay);
        } else if (inDay >= 5 && inDay <= 9) {
            return getString(shortString ? R.string.memorize_repeatNNextWeek : R.string.memorize_nextWeek);
        } else if (inDay >= 10 && inDay <= 28) {
            // Weeks are rounded up. A gap of 15 days gives 15/7, about 2.14, shown as 3 weeks,
            // while 14 days gives exactly 2.
            return getStringParams(shortString ? R.string.memorize_repeatNInWeeks : R.string.memorize_inWeeks, new BigDecimal(inDay / 7.0).setScale(0, RoundingMode.UP).intValue());
        } else if (inDay >= 29 && inDay <= 59) {
            return getString(shortString ? R.string.memorize_notifyNNextMonth : R.string.memorize_nextMonth);
        } else {
            // Gaps of 60 days or more land here, as does any value below 1.
            return getString(shortString ? R.string.memorize_notifyN2Months : R.string.memorize_in2Month);
        }


    }
}
