/*
 * Contract for the daily study plan: a Flowable stream of StudyCoachDto models, two ways to
 * trigger an update, a streak reset and a direct calculation.
 */
package com.solrorio.mindzip.app.domain;

import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface StudyCoachInteractor {


    Flowable<StudyCoachDto> listenStudyPlanModel();

    Completable updateStudyPlanModel(boolean force);

    Completable updateStudyPlanModel(StudyCoachDto input);

    void resetDailyStreak();

    StudyCoachDto calculation(boolean force);

}
