/*
 * Builds a day's study plan from a set of collections, a tutorial collection, the chosen study
 * minutes and the count already studied today. Callers first set these inputs through the chained
 * setters, then call get(). get() derives the remaining goal, keeps only collections that still
 * have a learnable thought, lets StudyGetThoughtsList choose the thoughts and a status, groups
 * them per collection with StudyGetCollectionList, and copies the streak timestamps only while the
 * streak is still running. getDueOrNewList works apart from these fields and queries Realm
 * directly for due or new thoughts.
 */
package com.solrorio.mindzip.app.domain.imp.study_builder;

import android.util.Log;
import android.util.Pair;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.io.helper.Utils;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

public class StudyBuilder {

    /**
     * minutes and todayStudied are Integer fields unboxed by the arithmetic below, so both setters
     * must run before this call or it throws NullPointerException.
     */
    public StudyCoachDto get() {
        // A missing list, or an empty list with no tutorial, yields a bare DTO with no goal,
        // thoughts or streak.
        if (allCollection == null || (allCollection.size() == 0 && tutorial == null)) {
            return new StudyCoachDto();
        }
        StudyCoachDto studyCoachDto = new StudyCoachDto();
        //user can learn 5 thoughts or less from thought per minutes
        int goalCount = minutes * Utils.THOUGHTS_FOR_MINUTES;
        // Zero or negative once today's goal is met, which makes StudyGetThoughtsList return due
        // or new thoughts instead of goal thoughts.
        int thoughtForAchieveCount = goalCount - todayStudied;
        studyCoachDto.setGoal(goalCount);
        studyCoachDto.setLearned(todayStudied);
        studyCoachDto.setMinutes(minutes);
        // Filtering once here means that thought selection and the per-collection summary see the
        // same collections.
        List<CollectionRealm> validCollection = new StudyGetCollectionList().getValidCollectionList(allCollection);
        // first is the status (0 goal, 1 due, 2 new) and second is the chosen thoughts.
        Pair<Integer, RealmList<CollectionThought>> thoughtList = new StudyGetThoughtsList().getThoughtsList(thoughtForAchieveCount, validCollection, tutorial);
        studyCoachDto.setStatus(thoughtList.first);
        Utils.LOG_EVENT("THOUGHTS_COUNT", thoughtList.second.size(), thoughtForAchieveCount);
        studyCoachDto.setThoughtsForToday(thoughtList.second);
        // Must run after the thought list is chosen, since each summary entry counts that list's
        // thoughts per collection.
        RealmList<StudyCollection> todayCollections = new StudyGetCollectionList().getStudyCollectionList(validCollection, tutorial, thoughtList.second);
        studyCoachDto.setCurrentCollectionForToday(todayCollections);
        StudyGetDailyStreack studyGetDailyStreack = new StudyGetDailyStreack();
        // The streak timestamps are copied only when the last streak day is today or yesterday, so
        // a broken or missing streak leaves both DTO fields unset.
        if (!studyGetDailyStreack.needClearDailyStreak(lastDailyStreak)) {
            studyCoachDto.setLastStreakUpdate(lastDailyStreak);
            studyCoachDto.setFirstStreakUpdate(firstDailyStreak);
        }
        studyCoachDto.setLastUpdate(new Date().getTime());
        return studyCoachDto;
    }

    /**
     * The callable is deferred and runs on every subscription, opening and closing its own Realm
     * instance on the subscribing thread. It emits status 1 with due thoughts or status 2 with new
     * ones, and fails with NullPointerException when nothing is left.
     */
    public Single<Pair<Integer, RealmList<CollectionThought>>> getDueOrNewList() {
        return Single.fromCallable(() -> {
            int STATUS_DUE = 1;
            int STATUS_NEW = 2;
            RealmResults<CollectionThought> thoughts;
            int status = STATUS_DUE;
            Realm realm = Realm.getDefaultInstance();
            // Due means a non-tutorial thought whose status is neither 0 nor -2, whose hide time
            // has passed and which is not finished.
            thoughts = realm
                    .where(CollectionThought.class)
                    .equalTo("isTutorial", false)
                    .notEqualTo("learningRepetition.status", 0)
                    .notEqualTo("learningRepetition.status", -2)
                    .lessThan("learningRepetition.hideUntilDate", System.currentTimeMillis())
                    .equalTo("learningRepetition.finished", false)
                    .findAll();
            Log.w("GET_NEW_OR_DUE", "GOT_DUE_THOUGHTS_ " + thoughts.size());
            // One due thought or none is not enough, so the new-thought query replaces the due
            // result, dropping a single due thought.
            if (thoughts.size() <= 1) {
                status = STATUS_NEW;
                thoughts = realm
                        .where(CollectionThought.class)
                        .equalTo("isTutorial", false)
                        .equalTo("learningRepetition.status", 0)
                        .lessThan("learningRepetition.hideUntilDate", System.currentTimeMillis())
                        .findAll();
                Log.w("GET_NEW_OR_DUE", "GOT_NEW_THOUGHTS_ " + thoughts.size());
            }
            RealmList<CollectionThought> list = new RealmList<>();
            for (int i = 0; i < thoughts.size(); i++) {
                if (thoughts.get(i) == null) {
                    throw new NullPointerException("WTF! LIST IS EMPTY");
                }
                // Each thought needs its collection looked up by id, and thoughts whose collection
                // is missing or has learning status FINISHED are left out.
                CollectionRealm collection = realm.where(CollectionRealm.class)
                        .equalTo(Constant.ID, thoughts.get(i).getCollectionId()).findFirst();
                if (collection != null && !collection.getLearningStatus().equals(Constant.FINISHED)) {
                    if (thoughts.get(i) == null) {
                        throw new NullPointerException("WTF! LIST IS EMPTY");
                    }
                    // copyFromRealm detaches the object, so the list stays readable after
                    // realm.close() below.
                    list.add(realm.copyFromRealm(thoughts.get(i)));
                }
            }
            realm.close();
            // An empty result becomes an error on the Single rather than an empty success.
            if (list == null || list.size() == 0 || list.get(0) == null) {
                throw new NullPointerException("WTF! LIST IS EMPTY");
            }
            return new Pair<>(status, list);
        });
    }

    /**
     * Epoch-millisecond timestamps of the latest and first streak update, copied into the DTO only
     * while the streak is unbroken.
     */
    private Long lastDailyStreak;
    private Long firstDailyStreak;
    private List<CollectionRealm> allCollection;
    private CollectionRealm tutorial;
    private Integer minutes;
    private Integer todayStudied;

    public Long getLastDailyStreak() {
        return lastDailyStreak;
    }

    public StudyBuilder setLastDailyStreak(Long lastDailyStreak) {
        this.lastDailyStreak = lastDailyStreak;
        return this;
    }

    public Long getFirstDailyStreak() {
        return firstDailyStreak;
    }

    public StudyBuilder setFirstDailyStreak(Long firstDailyStreak) {
        this.firstDailyStreak = firstDailyStreak;
        return this;
    }

    public List<CollectionRealm> getAllCollection() {
        return allCollection;
    }

    public StudyBuilder setAllCollection(List<CollectionRealm> allCollection) {
        this.allCollection = allCollection;
        return this;
    }

    public CollectionRealm getTutorial() {
        return tutorial;
    }

    public StudyBuilder setTutorial(CollectionRealm tutorial) {
        this.tutorial = tutorial;
        return this;
    }

    /**
     * Unboxes the Integer field, so it throws NullPointerException if setMinutes was never called.
     */
    public int getMinutes() {
        return minutes;
    }

    public StudyBuilder setMinutes(int minutes) {
        this.minutes = minutes;
        return this;
    }

    public int getTodayStudied() {
        return todayStudied;
    }

    public StudyBuilder setTodayStudied(int todayStudied) {
        this.todayStudied = todayStudied;
        return this;
    }
}
