/*
 * Loads the study progress for one chosen period and combines it with the live study plan model
 * into a PeriodProgressDvo for a progress tab. setPeriod must be called before getData, because
 * the period is sent to the server and also stored in the result. getData first fetches and
 * converts the period report. Once that result arrives, it subscribes to the study plan stream on
 * the main thread, and on every plan emission sends the same DVO again with today's progress,
 * streak and stage. Errors from either step show one generic toast, and onDestroy disposes both
 * subscriptions.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.progress.PeriodStudyProgress;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.InPeriodCollectionProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.PeriodProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class ProgressTabPresenter extends BasePresenter<SetDataView<PeriodProgressDvo>> {

    @Inject
    StudyCoachInteractor studyCoachInteractorinteractor;

    private ProgressInteractor interactor = new ProgressInteractor();
    /**
     * Null until setPeriod is called. getData fails on null, because getPeriodProgress switches on
     * this value.
     */
    private ProgressInteractor.Period period;

    /**
     * Covers the one-shot period request. studyPlanDisposable covers the long-lived plan stream
     * that is opened inside this request's success handler.
     */
    private Disposable periodDisposable;
    private Disposable studyPlanDisposable;

    /**
     * Shows a generic toast. It handles errors from the period request and the study plan stream.
     */
    private Consumer<Throwable> errorAction = throwable -> getViewState().showToast(R.string.error_somethingWrong);

    public ProgressTabPresenter() {
        App.getAppComponent().inject(this);
    }

    public ProgressInteractor.Period getPeriod() {
        return period;
    }

    public void setPeriod(ProgressInteractor.Period period) {
        this.period = period;
    }

    /**
     * Disposing both old subscriptions first stops an earlier period's response or plan stream
     * from overwriting data for the new period. Because the plan stream starts only after the
     * period result is converted, nothing reaches the view until the server replies.
     */
    public void getData(){
        if (periodDisposable != null) periodDisposable.dispose();
        if (studyPlanDisposable != null) studyPlanDisposable.dispose();
        periodDisposable = interactor
                .getPeriodProgress(period)
                .map(this::convertRespToDvo)
                .subscribe(dvo -> {
                    studyPlanDisposable = studyCoachInteractorinteractor
                            .listenStudyPlanModel()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(dto -> {
                                // Today's progress uses integer division, with 0 when the goal is
                                // 0. The streak is the gap from the first to the last update, plus
                                // one if the last update is today. For example, a first update
                                // three days before an update made today gives 4. Unlike
                                // ProgressPresenter, this count gets no adjustment for one-day or
                                // longer gaps up to now.
                                int todayProgress = dto.getGoal() != 0 ? (dto.getLearned() * 100) / dto.getGoal() :0;
                                boolean isStreakToday = dto.getLastStreakUpdate() != null && Utils.isToday(dto.getLastStreakUpdate());
                                int streakCount = isStreakToday ?
                                        Utils.getDayDifference(dto.getFirstStreakUpdate(), dto.getLastStreakUpdate()) + 1 :
                                        Utils.getDayDifference(dto.getFirstStreakUpdate(), dto.getLastStreakUpdate());
                                // The same period DVO is changed on each plan emission, so the
                                // collection and period totals stay while only the daily fields
                                // change.
                                PeriodProgressDvo dvoWithDaily = dvo;
                                dvoWithDaily.setTodayProgress(todayProgress);
                                dvoWithDaily.setStreakCount(streakCount);
                                dvoWithDaily.setStreakAddedToday(isStreakToday);
                                dvoWithDaily.setStatus(StudyPlanDvo.Stage.fromInt(dto.getStatus()));
                                dvoWithDaily.setStatusThoughtsLeft(dto.getThoughtsForToday().size());
                                getViewState().setData(dvoWithDaily);
                            }, errorAction);
                }, errorAction);
    }

    @Override
    public void onDestroy() {
        if (periodDisposable != null) periodDisposable.dispose();
        if (studyPlanDisposable != null) studyPlanDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Builds one collection entry per response item, in response order. Each of P1 to P4 that is
     * present adds a stage entry, mapped to REVIEW, RECALL, MEMORIZE and INTERNALIZE respectively.
     * The thoughts learned in the period are summed over all stages of all collections. The result
     * also records the current period field, so the period should not change while a request is
     * pending.
     */
    private PeriodProgressDvo convertRespToDvo(PeriodStudyProgress respose) {
        List<InPeriodCollectionProgressDvo> collections = new ArrayList<>();
        int thoughtsLearnedInPeriodSumm = 0;
        for (PeriodStudyProgress.Collection coll : respose.getResult()) {
            InPeriodCollectionProgressDvo inPeriodCollectionProgressDvo = new InPeriodCollectionProgressDvo();
            inPeriodCollectionProgressDvo.setId(coll.topic._id);
            inPeriodCollectionProgressDvo.setCollectionPicture(coll.topic.picture);
            inPeriodCollectionProgressDvo.setCollectionTitle(coll.topic.name);
            // The stages list must exist before addStageFromResp runs, because that method appends
            // to it.
            inPeriodCollectionProgressDvo.setStages(new ArrayList<>());
            if (coll.progress.getP1() != null) {
                int added = addStageFromResp(inPeriodCollectionProgressDvo, coll.progress.getP1(), PlanCollectionDvo.STUDY_STAGE.REVIEW);
                thoughtsLearnedInPeriodSumm += added;
            }
            if (coll.progress.getP2() != null) {
                int added = addStageFromResp(inPeriodCollectionProgressDvo, coll.progress.getP2(), PlanCollectionDvo.STUDY_STAGE.RECALL);
                thoughtsLearnedInPeriodSumm += added;
            }
            if (coll.progress.getP3() != null) {
                int added = addStageFromResp(inPeriodCollectionProgressDvo, coll.progress.getP3(), PlanCollectionDvo.STUDY_STAGE.MEMORIZE);
                thoughtsLearnedInPeriodSumm += added;
            }
            if (coll.progress.getP4() != null) {
                int added = addStageFromResp(inPeriodCollectionProgressDvo, coll.progress.getP4(), PlanCollectionDvo.STUDY_STAGE.INTERNALIZE);
                thoughtsLearnedInPeriodSumm += added;
            }
            collections.add(inPeriodCollectionProgressDvo);
        }
        // Minutes are estimated at five thoughts per minute and rounded: 12 thoughts give 2.4,
        // which becomes 2, and 13 give 2.6, which becomes 3. One or two thoughts would round to 0,
        // so they are raised to 1; a period with any study never shows zero minutes.
        int minutesInPeriod = Math.round(thoughtsLearnedInPeriodSumm / 5f);
        if (thoughtsLearnedInPeriodSumm != 0 && minutesInPeriod == 0)
            minutesInPeriod = 1;
        PeriodProgressDvo periodProgressDvo = new PeriodProgressDvo();
        periodProgressDvo.setCollections(collections);
        periodProgressDvo.setThoughtsInThisPeriod(thoughtsLearnedInPeriodSumm);
        periodProgressDvo.setMinsInThisPeriod(minutesInPeriod);
        periodProgressDvo.setPerionName(period);
        return periodProgressDvo;
    }

    /**
     * Fills one stage entry. Done and due counts are copied from the response. Overall progress is
     * learned over total, and the period share is learned_in_period over total, both rounded
     * percentages. For example, total 40, learned 30 and 10 learned in the period give 75 and 25.
     * Returns the period count so the caller can add it to the period sum.
     */
    private int addStageFromResp(InPeriodCollectionProgressDvo inPeriodCollectionProgressDvo,
                                 PeriodStudyProgress.Progress.Stage stage,
                                 PlanCollectionDvo.STUDY_STAGE forStage) {
        InPeriodCollectionProgressDvo.StudyStage reviewStage = new InPeriodCollectionProgressDvo.StudyStage();
        reviewStage.setStudyStage(forStage);
        int reviewDoneInPeriod = stage.learned_in_period;
        reviewStage.setThoughtsDoneInCurrentPeriod(reviewDoneInPeriod);
        reviewStage.setThoughtsDueInCurrentPeriod(stage.due);
        int completedProgress = Math.round((stage.learned * 100f) / stage.total);
        int progressDue = Math.round((reviewDoneInPeriod * 100f) / stage.total);
        reviewStage.setTotalProgress(completedProgress);
        reviewStage.setProgressDueCurrentPeriod(progressDue);

        inPeriodCollectionProgressDvo.getStages().add(reviewStage);
        return reviewDoneInPeriod;
    }



    /**
     * Maps each plan emission to today's progress percentage alone: 7 learned of a goal of 10
     * gives 70, and a goal of 0 gives 0.
     */
    private Flowable<Integer> fillTodayProgress() {
        return studyCoachInteractorinteractor
                .listenStudyPlanModel()
                .map(dto -> {
                    int thoughtsTotalGoal = dto.getGoal();
                    int thoughtsTotalDone = dto.getLearned();
                    int thoughtsTotalLeft = 0;
                    thoughtsTotalLeft = thoughtsTotalGoal - dto.getLearned() > 0 ? thoughtsTotalGoal - dto.getLearned() : 0;
                    int progress = thoughtsTotalGoal != 0 ?
                            (dto.getLearned() * 100) / thoughtsTotalGoal : 0;
                    return progress;
                });
    }

}
