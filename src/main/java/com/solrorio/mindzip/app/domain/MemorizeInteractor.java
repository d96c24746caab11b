/*
 * Contract for a memorizing session over a collection's thoughts: startSession opens it for a
 * collection and card, event applies one Memorize_Event to the session, saveChanges persists it,
 * and the getters expose the top, bottom, current and tutorial thoughts, the notification count
 * and whether the goal is met or a love is allowed.
 */
package com.solrorio.mindzip.app.domain;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface MemorizeInteractor {

    enum Memorize_Event{LIKE, LOVE, HIDE, TOMORROW, FINISH, RESET}



    Completable startSession(String collectionId, String card);

    Completable saveChanges();

    Completable event(Memorize_Event event);

    Completable reportCurrentThoughts();

    Completable incrementNotificationCount();

    Single<CollectionThought> getTopThought();

    Single<CollectionThought> getBottomThought();

    Single<List<CollectionThought>> getCurrentList();

    Single<List<CollectionThought>> getTutorialThoughts();

    Single<Integer> getNotificationCount();

    /**
    @Return true if goal reached
     */
    Single<Boolean> isGoalReached();

    Single<Boolean> canLove();


}
