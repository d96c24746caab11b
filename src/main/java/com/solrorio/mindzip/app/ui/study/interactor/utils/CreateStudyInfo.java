/*
 * Builds the day's study plan held in a StudyCoachDto from the user's collections and an optional
 * selected topic. getStudyInfo drives the work: generationThoughtList turns the minute goal into a
 * thought target, splits it across up to ten collections through getPer and getPerOnly, fills the
 * DTO's thoughts-for-today list through getValidThoughtList, and returns the collections that
 * contributed. generationList then summarises those collections with how many of today's thoughts
 * each one supplied. The thoughts-for-today list is the shared state: every selection pass reads
 * it as the set of thoughts already picked, so the passes must run in the order shown.
 * getThoughtsList and its day-of-year helpers offer a separate way to select thoughts.
 */
package com.solrorio.mindzip.app.ui.study.interactor.utils;

import android.util.Pair;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.io.helper.Utils;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateStudyInfo {
    /**
     * Upper bound on how many collections get a share of the goal. getPerOnly has weight tables
     * only for counts 1 to 10, so any count above 10 would give no shares at all.
     */
    private final int MAX_COLLECTION_COUNT = 10;

    public CreateStudyInfo() {
    }

    /**
     * goal is in minutes and completed is the number of thoughts already learned. A null list, or
     * an empty list with no topic, returns a blank DTO with nothing set. An empty list with a
     * topic still goes ahead so that the topic's thoughts can be offered.
     */
    public StudyCoachDto getStudyInfo(List<CollectionRealm> list, CollectionRealm topic, int goal,
            int completed) {
        if (list == null || (list.size() == 0 && topic == null)) {
            return new StudyCoachDto();
        }

        StudyCoachDto studyCoachDto = new StudyCoachDto();
        // Must run before generationList, because it fills the thoughts-for-today list that
        // generationList counts against.
        HashMap<String, CollectionRealm> collections = generationThoughtList(topic, list, studyCoachDto, goal, completed);
        RealmList<StudyCollection> realmStudyCollection = generationList(collections, studyCoachDto.getThoughtsForToday());
        studyCoachDto.setCurrentCollectionForToday(realmStudyCollection);
        updateDaysStreak(studyCoachDto);
        studyCoachDto.setLastUpdate(new Date().getTime());
        return studyCoachDto;
    }

    /**
     * Clears both streak timestamps when the last streak update was neither today nor yesterday,
     * so a missed day restarts the streak. Any exception is printed and the streak fields are left
     * unchanged.
     */
    private void updateDaysStreak(StudyCoachDto studyCoachDto) {
        try {
            if (!isValidStreak(studyCoachDto.getLastStreakUpdate())) {
                studyCoachDto.setFirstStreakUpdate(null);
                studyCoachDto.setLastStreakUpdate(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares only the DAY_OF_YEAR of now and of lastUpdate in the default time zone. For
     * example, on day 120 a last update on day 120 or 119 is accepted and one on day 118 is
     * rejected. A null value counts as no streak.
     */
    private static boolean isValidStreak(Long lastUpdate) {
        if (lastUpdate == null) return false;
        Calendar calendar = Calendar.getInstance();
        Calendar lastUpdateCalendar = Calendar.getInstance();
        lastUpdateCalendar.setTimeInMillis(lastUpdate);
        return calendar.get(Calendar.DAY_OF_YEAR) == lastUpdateCalendar.get(Calendar.DAY_OF_YEAR) ||
                calendar.get(Calendar.DAY_OF_YEAR) - 1 == lastUpdateCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Sets goal, learned and minutes on the DTO and then fills its thoughts-for-today list in
     * three steps. First, each collection gets a weighted share of the thoughts still needed.
     * Second, a top-up pass runs if the target is still not reached. Third, the topic's thoughts
     * are put in front. Returns every collection, keyed by id, that supplied at least one thought.
     */
    private HashMap<String, CollectionRealm> generationThoughtList(CollectionRealm topic, List<CollectionRealm> list, StudyCoachDto studyCoachDto, int minutes, int completed) {
        // Converts the minute goal into a thought count by multiplying it by
        // Utils.THOUGHTS_FOR_MINUTES.
        int goal = minutes * Utils.THOUGHTS_FOR_MINUTES;
        studyCoachDto.setGoal(goal);
        studyCoachDto.setLearned(completed);
        studyCoachDto.setMinutes(minutes);
        // Only collections with at least one thought available now, as judged by
        // validationThought, take part, and they keep their original order.
        List<CollectionRealm> validList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (hasValidThought(list.get(i))) {
                validList.add(list.get(i));
            }
        }
        // remaining is zero or negative when the goal is already met. getPer then returns an empty
        // array, so the first pass adds nothing.
        int remaining = goal - completed;
        int maxCollection = validList.size() <= MAX_COLLECTION_COUNT ? validList.size() : MAX_COLLECTION_COUNT;
        Integer[] per = getPer(maxCollection, remaining);

        // per can be shorter than maxCollection. For example, with fewer than 10 thoughts
        // remaining, getPer returns a single share, so only the first collection is used here.
        int count = Math.min(maxCollection, per.length);
        HashMap<String, CollectionRealm> collectionRealmHashMap = new HashMap<>();
        for (int i = 0; i < count; i++) {
            // Passing the today list as the control list stops a thought that was already picked
            // from being picked again.
            RealmList<CollectionThought> realmList = getValidThoughtList(validList.get(i).getThoughts(), studyCoachDto.getThoughtsForToday(), per[i]);
            // A collection that yields nothing stays out of the map and so gets no summary row.
            if (realmList.size() > 0) {
                collectionRealmHashMap.put(validList.get(i).getId(), validList.get(i));
                studyCoachDto.getThoughtsForToday().addAll(realmList);
            }
        }

        // The top-up pass covers shares that could not be filled, such as a collection with fewer
        // available thoughts than its share or a per array shorter than the collection count. It
        // walks every valid collection in order, asking each one for the whole shortfall, until
        // the target is reached.
        remaining = goal - completed;
        remaining -= studyCoachDto.getThoughtsForToday().size();
        for (int i = 0; remaining > 0 && validList.size() > i; ) {
            RealmList<CollectionThought> realmList = getValidThoughtList(validList.get(i).getThoughts(), studyCoachDto.getThoughtsForToday(), remaining);
            if (realmList.size() > 0) {
                collectionRealmHashMap.put(validList.get(i).getId(), validList.get(i));
                // New thoughts are inserted in front of the first thought already taken from the
                // same collection, which keeps each collection's thoughts together. If that
                // collection has no thought in the list yet, they are appended.
                if (studyCoachDto.getThoughtsForToday().size() != 0) {
                    boolean isAdd = false;
                    for (int j = 0; j < studyCoachDto.getThoughtsForToday().size(); j++) {
                        if (studyCoachDto.getThoughtsForToday().get(j).getCollectionId().equals(validList.get(i).getId())) {
                            isAdd = true;
                            studyCoachDto.getThoughtsForToday().addAll(j, realmList);
                            break;
                        }
                    }
                    if (!isAdd) {
                        studyCoachDto.getThoughtsForToday().addAll(realmList);
                    }
                } else {
                    studyCoachDto.getThoughtsForToday().addAll(realmList);
                }
                // The shortfall is recomputed only after a successful add. The index moves forward
                // either way, so each collection is tried once.
                remaining = goal - completed;
                remaining -= studyCoachDto.getThoughtsForToday().size();
            }
            i++;
        }

        //selected topic
        if (topic != null) {
            // The topic contributes all of its available thoughts, with no limit from the goal,
            // and they go to the very start of the list.
            RealmList<CollectionThought> realmList = getValidThoughtList(topic.getThoughts(), new RealmList<>(), topic.getThoughts().size());
            if (realmList.size() > 0) {
                collectionRealmHashMap.put(topic.getId(), topic);
                studyCoachDto.getThoughtsForToday().addAll(0, realmList);
            }
        }
        return collectionRealmHashMap;
    }

    /**
     * A negative currentMinutes selects a fallback. It returns thoughts hidden until yesterday's
     * day of year with tag 1, or, if there are none, every available thought with tag 2. Any other
     * value returns a goal-sized selection with tag 0. The first element of the pair tells the
     * caller which branch ran.
     */
    private Pair<Integer, RealmList<CollectionThought>> getThoughtsList(int currentMinutes, List<CollectionRealm> collectionRealmList) {
        if (currentMinutes < 0) {
            RealmList<CollectionThought> list = getTodayThoughts(collectionRealmList);

            if (list.size() > 0) {
                return new Pair<>(1, list);
            } else {
                list = getAllValidThoughts(collectionRealmList);
                return new Pair<>(2, list);
            }
        }
        return new Pair<>(0, getThoughtsForAchieveGoal(currentMinutes, collectionRealmList));
    }

    /**
     * Treats currentMinutes directly as a thought count and splits it through getPer over the
     * first collections, up to ten. The collections are not first filtered for available thoughts.
     */
    private RealmList<CollectionThought> getThoughtsForAchieveGoal(int currentMinutes, List<CollectionRealm> collectionRealmList) {
        RealmList<CollectionThought> thoughts = new RealmList<>();
        int maxCollection = Math.min(MAX_COLLECTION_COUNT, collectionRealmList.size());
        Integer[] per = getPer(maxCollection, currentMinutes);
        int count = Math.min(maxCollection, per.length);
        for (int i = 0; i < count; i++) {
            RealmList<CollectionThought> validThoughtList = getValidThoughts(collectionRealmList.get(i), per[i]);
            thoughts.addAll(validThoughtList);
        }
        return thoughts;

    }

    /**
     * Takes up to per thoughts that pass isThisThoughtValid and whose hide date falls on a day of
     * year before today. The size check runs before each thought is examined, so a per of 0
     * returns an empty list.
     */
    private RealmList<CollectionThought> getValidThoughts(CollectionRealm collection, int per) {
        RealmList<CollectionThought> thoughts = new RealmList<>();
        for (CollectionThought thought : collection.getThoughts()) {
            if (thoughts.size() == per) {
                return thoughts;
            }
            if (isThisThoughtValid(thought, thoughts)) {
                if (getCurrentDayOfYear() > getDayOfYear(thought.getLearningRepetition().getHideUntilDate())) {
                    thoughts.add(thought);
                }
            }
        }
        return thoughts;
    }

    /**
     * Applies the same filter as getValidThoughts across all collections with no limit. The
     * growing result list also serves as the check against duplicates.
     */
    private RealmList<CollectionThought> getAllValidThoughts(List<CollectionRealm> list) {
        RealmList<CollectionThought> thoughts = new RealmList<>();
        for (CollectionRealm collection : list) {
            for (CollectionThought thought : collection.getThoughts()) {
                if (isThisThoughtValid(thought, thoughts)) {
                    if (getCurrentDayOfYear() > getDayOfYear(thought.getLearningRepetition().getHideUntilDate())) {
                        thoughts.add(thought);
                    }
                }
            }
        }

        return thoughts;
    }

    private RealmList<CollectionThought> getTodayThoughts(List<CollectionRealm> list) {
        RealmList<CollectionThought> thoughts = new RealmList<>();
        for (CollectionRealm collection : list) {
            for (CollectionThought thought : collection.getThoughts()) {
                if (isThisThoughtValid(thought, thoughts)) {
                    // Keeps only thoughts whose hide date is exactly one day of year before today.
                    // For example, on day 50 a hide date on day 49 qualifies and one on day 48
                    // does not.
                    if ((getCurrentDayOfYear() - getDayOfYear(thought.getLearningRepetition().getHideUntilDate())) == 1) {
                        thoughts.add(thought);
                    }
                }
            }
        }
        return thoughts;
    }

    /**
     * Checks that a learning repetition exists before reading its fields. A thought already in
     * thoughts is rejected, which is how the callers avoid adding duplicates.
     */
    private boolean isThisThoughtValid(CollectionThought thought, RealmList<CollectionThought> thoughts) {
        return thought.getLearningRepetition() != null &&
                thought.getLearningRepetition().getStatus() != -2 &&
                !thought.getLearningRepetition().getFinished() && !thoughts.contains(thought);
    }

    private int getDayOfYear(Long mills) {
        // Null maps to 0, which is below every real day of year (1 to 366), so a thought with no
        // hide date always counts as due in the comparisons against today.
        if (mills == null) return 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    private int getCurrentDayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns up to count thoughts from thoughtList, in list order, that pass validationThought
     * against controlList. controlList is only read here, and callers add the result to it
     * themselves. A count of 0, or a null or empty thoughtList, gives an empty list.
     */
    public RealmList<CollectionThought> getValidThoughtList(RealmList<CollectionThought> thoughtList, RealmList<CollectionThought> controlList, int count) {
        RealmList<CollectionThought> realmList = new RealmList<>();
        if (count == 0) {
            return realmList;
        }
        if (thoughtList == null || thoughtList.size() == 0) {
            return realmList;
        }

        // lastIndex counts accepted thoughts, not positions in the list, so thoughts that are
        // skipped do not use up the count.
        int lastIndex = 0;
        for (CollectionThought thought : thoughtList) {
            if (!validationThought(thought, controlList)) {
                continue;
            }
            realmList.add(thought);
            lastIndex++;
            if (lastIndex >= count) {
                break;
            }
        }
        return realmList;
    }

    /**
     * Uses the exact millisecond timestamp rather than the day of year. A thought is available
     * once now has reached its hide-until time, its status is not -2, it is not finished, and it
     * is not already in controlList.
     */
    private boolean validationThought(CollectionThought thought, RealmList<CollectionThought> controlList) {
        return
                thought.getLearningRepetition().getStatus() != -2 &&
                        new Date().getTime() >= thought.getLearningRepetition().getHideUntilDate() &&
                        !controlList.contains(thought) && !thought.getLearningRepetition().getFinished();

    }

    /**
     * Returns true at the first available thought. A collection with no thoughts returns false.
     */
    private boolean hasValidThought(CollectionRealm collection) {
        for (CollectionThought thought : collection.getThoughts()) {
            if (validationThought(thought, new RealmList<>())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one StudyCollection per map entry from the collection's fields, plus a count of
     * matching thoughts. For example, a collection that supplied 3 of today's thoughts gets
     * todayThought 3. If either input is null or empty, the result is an empty list.
     */
    public RealmList<StudyCollection> generationList(HashMap<String, CollectionRealm> collectionList, RealmList<CollectionThought> thoughtList) {
        RealmList<StudyCollection> realmStudyCollection = new RealmList<>();
        if (collectionList == null || collectionList.size() == 0 || thoughtList == null || thoughtList.size() == 0) {
            return realmStudyCollection;
        }

        for (Map.Entry<String, CollectionRealm> collection : collectionList.entrySet()) {
            StudyCollection studyCollection = new StudyCollection();
            studyCollection.setId(collection.getKey());
            studyCollection.setProgress(collection.getValue().getProgress());
            studyCollection.setSortPosition(collection.getValue().getSortPosition());
            studyCollection.setPicture(collection.getValue().getPicture());
            studyCollection.setTitle(collection.getValue().getName());
            int thoughtCount = 0;
            // Thoughts are matched to the collection by collectionId, so a count covers both
            // thoughts from the shares and thoughts added as the topic.
            for (CollectionThought thought : thoughtList) {
                if (thought.getCollectionId().equals(collection.getKey())) {
                    thoughtCount++;
                }
            }
            studyCollection.setTodayThought(thoughtCount);
            realmStudyCollection.add(studyCollection);
        }
        // HashMap iteration order is arbitrary, so sorting by ascending sortPosition sets the
        // display order. Because the sort is stable, entries with equal positions keep their hash
        // order.
        Collections.sort(realmStudyCollection, (o1, o2) -> o1.getSortPosition() - o2.getSortPosition());
        return realmStudyCollection;
    }

    /**
     * Splits allPer thoughts into whole-number shares for count collections, weighted toward the
     * first ones. An allPer of zero or less gives no shares.
     */
    private static Integer[] getPer(int count, double allPer) {
        if (allPer <= 0) {
            return new Integer[0];
        }
        Integer[] integers = getPerOnly(count, allPer);
        // When the first weighted share would be 10 or less and the total is at least 10, the
        // first collection gets exactly 10 and the rest of the total is split over the other count
        // - 1 collections. For example, count 3 and allPer 20 weight to 7, 7, 6, and the result
        // becomes 10 followed by getPerOnly(2, 10), which is 5, 5.
        if (integers.length > 0 && integers[0] <= 10 && allPer >= 10) {
            final int hyphe = 10;
            integers[0] = hyphe;
            int sum = hyphe;
            Integer[] perOnly = getPerOnly(count - 1, allPer - hyphe);
            // With count 1 this loop does not run, so the empty array from getPerOnly(0, ...) is
            // never read.
            for (int i = 1; i < count; i++) {
                integers[i] = perOnly[i - 1];
                sum += integers[i];
            }
            // Any remainder lost to rounding goes to the first share. BigDecimal.intValue
            // truncates the remainder toward zero.
            if (allPer > sum) {
                integers[0] = integers[0] + new BigDecimal(allPer - sum).intValue();
            }

        } else if (integers.length > 0 && allPer < 10) {
            integers = new Integer[1];
            integers[0] = new BigDecimal(allPer).intValue();
        }
        int sum = 0;
        for (int per : integers) {
            sum += per;
        }

        // Rounding HALF_UP can push the total over allPer, and the excess is taken from the last
        // share. For example, count 3 and allPer 50 give 18, 18, 15, which sums to 51, so the last
        // share becomes 14.
        if (sum > allPer) {
            int len = integers.length - 1;
            integers[len] = integers[len] - new BigDecimal(sum - allPer).intValue();
        }
        return integers;
    }

    /**
     * Each count from 1 to 10 has a fixed percentage table that sums to 100. Every share is
     * rounded HALF_UP on its own, so the total can differ from allPer by a few units, which getPer
     * corrects. Any other count, including 0, gives an empty array.
     */
    private static Integer[] getPerOnly(int count, double allPer) {
        Integer[] result = new Integer[0];
        switch (count) {
            case 1:
                return new Integer[]{new BigDecimal(allPer).setScale(0, RoundingMode.HALF_UP).intValue()};
            case 2:
                return new Integer[]{
                        new BigDecimal(allPer / 2).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPer / 2).setScale(0, RoundingMode.HALF_UP).intValue()};
            case 3: {
                double allPerOne = allPer / 100;
                return new Integer[]{
                        new BigDecimal(allPerOne * 35).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 35).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 30).setScale(0, RoundingMode.HALF_UP).intValue()
                };

            }
            case 4: {
                double allPerOne = allPer / 100;
                return new Integer[]{
                        new BigDecimal(allPerOne * 30).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 30).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 15).setScale(0, RoundingMode.HALF_UP).intValue()
                };

            }
            case 5: {
                double allPerOne = allPer / 100;
                return new Integer[]{
                        new BigDecimal(allPerOne * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 10).setScale(0, RoundingMode.HALF_UP).intValue()
                };

            }
            case 6: {
                double allPerOne = allPer / 100;
                return new Integer[]{
                        new BigDecimal(allPerOne * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 25).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 5).setScale(0, RoundingMode.HALF_UP).intValue()
                };

            }
            case 7: {
                double allPerOne = allPer / 100;
                return new Integer[]{
                        new BigDecimal(allPerOne * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 17.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 12.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 5).setScale(0, RoundingMode.HALF_UP).intValue()
                };

            }
            case 8: {
                double allPerOne = allPer / 100;
                double perFive = allPerOne * 7.5;
                return new Integer[]{
                        new BigDecimal(allPerOne * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 20).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 12.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(perFive).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(perFive).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(perFive).setScale(0, RoundingMode.HALF_UP).intValue(),
                };

            }
            case 9: {
                double allPerOne = allPer / 100;
                return new Integer[]{
                        new BigDecimal(allPerOne * 17.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 17.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 15).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 5).setScale(0, RoundingMode.HALF_UP).intValue(),

                };

            }
            case 10: {
                double allPerOne = allPer / 100;
                double oneFive = allPerOne * 15;
                return new Integer[]{
                        new BigDecimal(oneFive).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(oneFive).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(oneFive).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(oneFive).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 10).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 7.5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 5).setScale(0, RoundingMode.HALF_UP).intValue(),
                        new BigDecimal(allPerOne * 5).setScale(0, RoundingMode.HALF_UP).intValue()
                };

            }
            default:
                return result;
        }

    }

}
