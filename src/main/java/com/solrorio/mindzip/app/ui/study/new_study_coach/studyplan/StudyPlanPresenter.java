/*
 * Turns the study-coach model streamed by the interactor into a StudyPlanDvo for a SetDataView.
 * getStudyPlanModel subscribes to listenStudyPlanModel, maps each StudyCoachDto through convert
 * (streak, remaining thoughts, percent progress, stage and per-collection rows from
 * convertCollectionList), and delivers results on the Android main thread; an error shows a toast.
 * The single studyPlanDisposable is shared by getStudyPlanModel and onDestroy, so subscribing
 * again cancels the previous stream and destruction cancels the current one. The interactor field
 * is filled in the constructor, before any of these can run.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionProgress;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class StudyPlanPresenter extends BasePresenter<SetDataView<StudyPlanDvo>> {

    @Inject
    StudyCoachInteractor interactor;

    /**
     * Holds the one live model subscription; replaced on each getStudyPlanModel call and disposed
     * in onDestroy.
     */
    private Disposable studyPlanDisposable;

    public StudyPlanPresenter() {
        App.getAppComponent().inject(this);
    }

    public void getStudyPlanModel() {
        // Dispose the earlier subscription first, so repeated calls don't leave two streams
        // pushing data to the view.
        if (studyPlanDisposable != null) {
            studyPlanDisposable.dispose();
        }
        // map sits before observeOn, so convert runs on whatever thread listenStudyPlanModel emits
        // on; only the view calls move to the main thread.
        studyPlanDisposable = interactor.listenStudyPlanModel()
                .map(this::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        studyPlanDvo -> getViewState().setData(studyPlanDvo),
                        e -> getViewState().showToast(R.string.error_somethingWrong)
                );
    }

    @Override
    public void onDestroy() {
        if (studyPlanDisposable != null) {
            studyPlanDisposable.dispose();
        }
        super.onDestroy();
    }
    public void updateStudyPlanModel() {
        // Starts the update on a plain new thread; success is ignored and a failure is only
        // printed, and nothing is sent to the view from here.
        new Thread(() -> {
            interactor.updateStudyPlanModel(false)
                    .subscribe(() -> { },
                            Throwable::printStackTrace
                    );
        }).start();
    }

    /**
     * Derives every view number from one DTO. Streak is the day difference from first to last
     * streak update, plus one if the last update was today; then a gap of exactly one day from the
     * last update to now adds one, and two or more resets the stored streak through the interactor
     * and shows zero. Example: first Monday, last Tuesday, now Wednesday gives 1, then the one-day
     * gap makes it 2. Because of the reset, convert has a side effect inside the map step.
     */
    private StudyPlanDvo convert(StudyCoachDto dto) {
        Long lastUpdate = dto.getLastStreakUpdate();
        boolean addedToday = (lastUpdate != null && Utils.isToday(lastUpdate));
        Long firstUpdate = dto.getFirstStreakUpdate();

        int streak = addedToday
                ? Utils.getDayDifference(firstUpdate, lastUpdate) + 1
                : Utils.getDayDifference(firstUpdate, lastUpdate);

        int diff = Utils.getDayDifference(lastUpdate, System.currentTimeMillis());
        if (diff == 1) {
            streak++;
        } else if (diff >= 2) {
            interactor.resetDailyStreak();
            streak = 0;
        }

        List<PlanCollectionDvo> list = convertCollectionList(dto);
        int thoughtsGoal = dto.getGoal();
        // Remaining thoughts never go below zero: a goal of 20 with 25 learned gives 0.
        int thoutsTotalLeft = (thoughtsGoal - dto.getLearned()) > 0
                ? thoughtsGoal - dto.getLearned()
                : 0;

        // Integer percent, with a zero goal giving 0 rather than dividing by zero; 7 learned of 20
        // gives 35, and learning past the goal gives more than 100.
        int totalProgres = thoughtsGoal != 0
                ? dto.getLearned() * 100 / thoughtsGoal
                : 0;
        // getStatus is used as an index into Stage.values(), so it must lie within the enum's
        // range or the array access throws.
        StudyPlanDvo.Stage stage = StudyPlanDvo.Stage.values()[dto.getStatus()];

        // Assumes five thoughts per minute and rounds a nonzero remainder under five up to one
        // minute: 3 left gives 1, 12 left gives 2, 0 left gives 0.
        int minutesLeftToStudy = (thoutsTotalLeft / 5) == 0 && thoutsTotalLeft != 0
                ? 1
                : thoutsTotalLeft / 5;

        return new StudyPlanDvo()
                .setThoughtsTotalGoal(thoughtsGoal)
                .setStreakCount(streak)
                .setStreakAddedToday(addedToday)
                .setTotalProgress(totalProgres)
                .setThoughtsTotalLeft(thoutsTotalLeft)
                .setMinutesLeftToStudy(minutesLeftToStudy)
                .setCollectionLeftToShow(dto.getCurrentCollectionForToday().size())
                .setCollectionsLeftToStudy(list.size())
                .setCollectionDtoList(list)
                .setStage(stage)
                .setStageThoughtsCount(dto.getThoughtsForToday().size());
    }

    /**
     * Builds one row per collection in today's list, each stamped with the plan-wide stage taken
     * from the same status index.
     */
    private List<PlanCollectionDvo> convertCollectionList(StudyCoachDto dto) {
        List<PlanCollectionDvo> dvoList = new ArrayList<>();
        StudyPlanDvo.Stage studyStage = StudyPlanDvo.Stage.values()[dto.getStatus()];
        for (StudyCollection studyCollection : dto.getCurrentCollectionForToday()) {
            PlanCollectionDvo plancollectionDvo = convertCollectionObject(studyCollection);
            plancollectionDvo.setStage(studyStage);
            dvoList.add(plancollectionDvo);
        }
        return dvoList;
    }

    private PlanCollectionDvo convertCollectionObject(StudyCollection studyCollection) {
        int currentStagePorgress = getCurrentProgress(studyCollection.getProgress());
        int todayThoughtWithStage = studyCollection.getTodayThought();

        return new PlanCollectionDvo()
                .setId(studyCollection.getId())
                .setCollectionTitle(studyCollection.getTitle())
                .setStageThoughtsCount(todayThoughtWithStage)
                .setCollectionPicture(studyCollection.getPicture())
                .setCurrentStage(getCurrentStage(studyCollection.getProgress()))
                .setCurrentStageProgress(currentStagePorgress);
    }

    /**
     * Returns the count of the first of review, recall and memorize that is still below 100, else
     * the internalize count; a null progress gives 0. getCurrentStage walks the same thresholds,
     * so with review 100 and recall 40 this gives 40 and the stage is RECALL.
     */
    private int getCurrentProgress(CollectionProgress progress) {
        if (progress == null)
            return 0;

        if (progress.getReviewCount() < 100)
            return progress.getReviewCount();
        else if (progress.getRecallCount() < 100)
            return progress.getRecallCount();
        else if (progress.getMemorizeCount() < 100)
            return progress.getMemorizeCount();
        else
            return progress.getInternalizeCount();
    }

    /**
     * Mirrors getCurrentProgress threshold for threshold; a null progress counts as REVIEW.
     */
    private PlanCollectionDvo.STUDY_STAGE getCurrentStage(CollectionProgress progress) {
        if (progress == null)
            return PlanCollectionDvo.STUDY_STAGE.REVIEW;
        if (progress.getReviewCount() < 100)
            return PlanCollectionDvo.STUDY_STAGE.REVIEW;
        else if (progress.getRecallCount() < 100)
            return PlanCollectionDvo.STUDY_STAGE.RECALL;
        else if (progress.getMemorizeCount() < 100)
            return PlanCollectionDvo.STUDY_STAGE.MEMORIZE;
        else
            return PlanCollectionDvo.STUDY_STAGE.INTERNALIZE;
    }
}
