/*
 * Chooses which thoughts to study and reports why, as status 0 for goal thoughts, 1 for due ones
 * and 2 for new ones. While part of the goal is still open, all valid tutorial thoughts come first
 * and the remaining target is then split into shares over at most ten collections, taken in list
 * order. The split gives fixed percentage weights per collection count, lifts a small first share
 * to at least three, and trims rounding overshoot. A collection that falls short of its share
 * passes the shortfall on to the next one.
 */
package com.solrorio.mindzip.app.domain.imp.study_builder;

import android.util.Pair;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class StudyGetThoughtsList {

    /**
     * Only the first ten valid collections can receive a share of the goal.
     */
    private final int MAX_COLLECTION_COUNT = 10;
    /**
     * Smallest first share once the target is at least this large.
     */
    private final int MIN_THOUGHTS_COUNT = 3;

    /**
     * @return status and list of thoughts
     */
    public Pair<Integer, RealmList<CollectionThought>> getThoughtsList(int thoughtForAchieveCount, List<CollectionRealm> validCollection, @Nullable CollectionRealm tutorial) {
        // Any positive remaining target gives goal mode, even when fewer thoughts can be found.
        if (thoughtForAchieveCount > 0) {
            return new Pair<>(0,
                    getThoughtsForAchieveGoal(thoughtForAchieveCount, validCollection, tutorial));
        }
        // Due means a positive status with a past or missing hide time, checked to the
        // millisecond.
        RealmList<CollectionThought> dueThoughts = getDueThoughts(validCollection);
        if (dueThoughts.size() > 0) {
            return new Pair<>(1,
                    dueThoughts);
        }
        // Status 2 may carry an empty list when no thought has status 0.
        return new Pair<>(2,
                getNewThoughts(validCollection));
    }

    private RealmList<CollectionThought> getThoughtsForAchieveGoal(int thoughtForAchieveCount,
                                                                   List<CollectionRealm> validCollection,
                                                                   CollectionRealm tutorial) {
        RealmList<CollectionThought> thoughtsForToday = new RealmList<>();
        // Every valid tutorial thought is added, with no cap and without lowering the target
        // passed on.
        if (tutorial != null) {
            for (CollectionThought thought : tutorial.getThoughts()) {
                if (isThisThoughtValid(thought, thoughtsForToday)) {
                    thoughtsForToday.add(thought);
                }
            }
        }
        // The returned shortfall is ignored here.
        fillListWithValidThoughtsToStudy(thoughtForAchieveCount, validCollection, thoughtsForToday);
        return thoughtsForToday;
    }

    private int fillListWithValidThoughtsToStudy(int thoughtForAchieveCount,
                                                 List<CollectionRealm> validCollection,
                                                 RealmList<CollectionThought> thoughtsForToday) {
        // Zero collections make getPer return an empty array, so nothing is added beyond the
        // tutorial.
        int forEachCollection = Math.min(MAX_COLLECTION_COUNT, validCollection.size());
        // Example: four collections and a target of 10 give [4,2,2,2]; three collections and 20
        // give [7,7,6].
        Integer[] thoughtsPerCollection = getPer(forEachCollection, thoughtForAchieveCount);
        int additionalSumOfThought = 0;
        // getPer can return fewer shares than collections, e.g. one share for a small target, so
        // the loop runs only over existing shares.
        forEachCollection = Math.min(forEachCollection, thoughtsPerCollection.length);
        for (int i = 0; i < forEachCollection; i++) {
            CollectionRealm collection = validCollection.get(i);
            // The shortfall of the previous collection is added to this share, e.g. shares [7,7,6]
            // where the first collection has only 5 valid thoughts give a plan of 9 for the
            // second.
            int thoughtPlanPerCollection = thoughtsPerCollection[i] + additionalSumOfThought;
            int validThoughtsFirstParsSize = getValidThoughts(collection, thoughtPlanPerCollection).size();
            // The carry holds only the latest shortfall, and a shortfall left after the last
            // collection is dropped.
            additionalSumOfThought = (validThoughtsFirstParsSize != thoughtPlanPerCollection)
                    ? thoughtPlanPerCollection - validThoughtsFirstParsSize : 0;
            // Repeats the same selection to add the thoughts, so the added count matches the size
            // measured above.
            thoughtsForToday.addAll(getValidThoughts(collection, thoughtPlanPerCollection));
        }
        // Positive when the goal could not be fully met from the collections.
        return thoughtForAchieveCount - thoughtsForToday.size();
    }

    /**
     * filter thoughts for goal and analyse to be valid
     *
     * @return list of valid thoughts {@link CollectionThought} for today
     */
    private RealmList<CollectionThought> getValidThoughts(CollectionRealm collection,
                                                          int collectionThoughtsCount) {
        RealmList<CollectionThought> thoughtListFromCollection = new RealmList<>();
        for (CollectionThought thought : collection.getThoughts()) {
            // A count of zero stops before the first thought, giving an empty list.
            if (thoughtListFromCollection.size() == collectionThoughtsCount) {
                break;
            }
            // Compares day keys rather than timestamps, so a thought hidden until later today
            // still counts; a null hide time maps to 0 and always passes.
            if (isThisThoughtValid(thought, thoughtListFromCollection)
                    && getCurrentDayOfYear() >= getDayOfYear(thought.getLearningRepetition().getHideUntilDate())) {
                thoughtListFromCollection.add(thought);
            }
        }
        return thoughtListFromCollection;
    }

    private RealmList<CollectionThought> getDueThoughts(List<CollectionRealm> validCollections) {
        RealmList<CollectionThought> thoughtList = new RealmList<>();
        for (CollectionRealm collection : validCollections) {
            for (CollectionThought thought : collection.getThoughts()) {
                // Unlike getValidThoughts, the finished flag is not checked here.
                if (thought.getLearningRepetition() != null
                        && thought.getLearningRepetition().getStatus() > 0
                        && (thought.getLearningRepetition().getHideUntilDate() == null
                        || thought.getLearningRepetition().getHideUntilDate() < new Date().getTime())) {
                    thoughtList.add(thought);
                }
            }
        }
        return thoughtList;
    }

    private RealmList<CollectionThought> getNewThoughts(List<CollectionRealm> validCollections) {
        RealmList<CollectionThought> thoughtList = new RealmList<>();
        for (CollectionRealm collection : validCollections) {
            for (CollectionThought thought : collection.getThoughts()) {
                // Takes status 0 thoughts whatever their hide time or finished flag.
                if (thought.getLearningRepetition() != null
                        && thought.getLearningRepetition().getStatus() == 0) {
                    thoughtList.add(thought);
                }
            }
        }
        return thoughtList;
    }

    /**
     * checked that thought can be learned today
     */
    private boolean isThisThoughtValid(CollectionThought thought, RealmList<CollectionThought> thoughtsForToday) {
        // A thought without repetition data can never be learned.
        boolean isExistingInDb = thought.getLearningRepetition() != null;
        if (!isExistingInDb) {
            return false;
        }
        boolean isNotNeedToSkipped = thought.getLearningRepetition().getStatus() != -2;
        // getFinished is unboxed, so a null finished flag throws NullPointerException.
        boolean needToBeLearned = !thought.getLearningRepetition().getFinished();
        // The contains check only prevents duplicates within the list passed in.
        boolean isNotAlreadyExists = !thoughtsForToday.contains(thought);
        return isExistingInDb && isNotNeedToSkipped && needToBeLearned && isNotAlreadyExists;
    }

    private int getDayOfYear(Long date) {
        if (date == null)
            return 0;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // Year times 1000 plus day of year keeps keys ordered across years, e.g. day 33 of year Y
        // gives Y*1000+33, since a day of year never reaches 1000.
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    private int getCurrentDayOfYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * min is the target count; a target of zero or less gives no shares.
     */
    private Integer[] getPer(int forEachCollection, double min) {
        if (min <= 0) {
            return new Integer[]{};
        }
        Integer[] integers = getPerOnly(forEachCollection, min);
        if (integers.length > 0) {
            // With a target of at least three, a first share of three or less is raised to three
            // and the rest of the target is split again over the remaining collections. Example:
            // four collections and 10 give [3,3,3,2], which becomes 3 plus getPerOnly(3, 7) =
            // [2,2,2], sum 9, then the first share gets the missing 1 for [4,2,2,2].
            if (integers[0] <= MIN_THOUGHTS_COUNT && min >= MIN_THOUGHTS_COUNT) {
                integers[0] = MIN_THOUGHTS_COUNT;
                Integer[] subPers = getPerOnly(forEachCollection - 1, min - MIN_THOUGHTS_COUNT);
                int sum = MIN_THOUGHTS_COUNT;
                for (int i = 1; i < forEachCollection; i++) {
                    integers[i] = subPers[i - 1];
                    sum += integers[i];
                }

                if (min > sum) {
                    // intValue truncates toward zero, so only whole missing thoughts are added.
                    integers[0] += new BigDecimal(min - sum).intValue();
                }

            } else if (min < 10) {
                integers = new Integer[]{new BigDecimal(min).intValue()};
            }

            int sum = 0;
            for (int count : integers) {
                sum += count;
            }
            // HALF_UP rounding can overshoot, so the excess comes off the last shares, none going
            // below zero. Example: n=2, min=11 gives [6,6], trimmed to [6,5].
            for (int i = integers.length - 1; i >= 0 && sum > min; i--) {
                int cut = Math.min(integers[i], new BigDecimal(sum - min).intValue());
                integers[i] -= cut;
                sum -= cut;
            }
        } else {
            return new Integer[]{};
        }

        return integers;
    }

    /**
     * Splits the target by fixed weights that sum to 100 percent for each count from 3 to 10,
     * rounding each share half up; e.g. 10 split over four collections gives [3,3,3,2].
     */
    private static Integer[] getPerOnly(int forEachCollection, double min) {
        Integer[] integers = new Integer[]{};
        double s;
        switch (forEachCollection) {
            // Counts outside 1 to 10 give an empty array.
            case 0:
                break;
            case 1:
                integers = new Integer[]{new BigDecimal(min).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 2:
                // Halves are rounded up in both shares, so odd targets overshoot by one, e.g. 7
                // gives [4,4], which getPer later trims.
                s = min / 2;
                integers = new Integer[]{new BigDecimal(s).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 3:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 35).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 35).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 30).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 4:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 30).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 30).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 5:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 10).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 6:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 5).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 7:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 17.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 12.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 5).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 8:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 12.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 7.5).setScale(0, RoundingMode.HALF_UP).intValue()};
                break;
            case 9:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 17.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 17.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 5).setScale(0, RoundingMode.HALF_UP).intValue()
                };
                break;
            case 10:
                s = min / 100;
                integers = new Integer[]{
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(s * 5).setScale(0, RoundingMode.HALF_UP).intValue()
                };
                break;
        }
        return integers;
    }
}
