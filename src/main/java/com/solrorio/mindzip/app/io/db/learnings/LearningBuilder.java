/*
 * Turns a REST LearningObj into an unmanaged Learning, mapping its fields one to one and building
 * a LearningRepetition for each REST repetition. Timestamps pass through
 * CollectionUtils.convertTimeToLocal on the way. Nothing is written to Realm here; the result is
 * handed to LearningRepository, which persists the learning and its repetitions.
 */
package com.solrorio.mindzip.app.io.db.learnings;

import android.support.annotation.NonNull;

import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;
import com.solrorio.mindzip.app.io.rest.common.learning.Repetition;
import com.solrorio.mindzip.app.ui.bace.Builder;

import io.realm.RealmList;

public class LearningBuilder extends Builder<Learning, LearningObj> {
    @Override
    public Learning build(@NonNull LearningObj learningObj) {
        Learning learning = new Learning();

        learning.setId(learningObj.getId());
        // The REST object calls the owning collection a topic; here it is stored as collectionId.
        learning.setCollectionId(learningObj.getTopicId());
        learning.setUserId(learningObj.getUserId());
        learning.setSortPosition(learningObj.getSortPosition());
        learning.setUpdatedAt(CollectionUtils.convertTimeToLocal(learningObj.getUpdatedAt()));

        // A fresh list is filled and then set, so the Learning's default empty list is replaced.
        RealmList<LearningRepetition> repetitions = new RealmList<>();
        // The REST repetition list must not be null, because the for-each loop would throw
        // NullPointerException on it.
        for (Repetition repetition : learningObj.getRepetitions()) {
            LearningRepetition e = generationLearningRepetition(repetition);
            repetitions.add(e);
        }

        learning.setRepetitions(repetitions);

        return learning;
    }

    /**
     * Maps one REST Repetition onto a new unmanaged LearningRepetition, keeping the REST id so
     * later upserts match the same stored row.
     */
    private LearningRepetition generationLearningRepetition(Repetition repetition) {
        LearningRepetition e = new LearningRepetition();

        // Both REST dates (hide_until_date, learn_date) go through convertTimeToLocal; all other
        // fields are copied unchanged.
        e.setId(repetition.getId())
                .setCount(repetition.getCount())
                .setFinished(repetition.getFinished())
                .setHideStatus(repetition.getHideStatus())
                .setHideUntilDate(CollectionUtils.convertTimeToLocal(repetition.getHide_until_date()))
                .setLearnDate(CollectionUtils.convertTimeToLocal(repetition.getLearn_date()))
                .setThoughtId(repetition.getThoughtId())
                .setStatus(repetition.getStatus())
                .setLoveCount(repetition.getLove_count());

        return e;
    }
}
