/*
 * Builds one ProgressDvo for the progress screen from two sources and pushes it to the view with
 * setData. subscribeDvoForStudyChanges listens to the live study plan model and fills today's
 * goal, totals, stage and streak. updateDvoWithServerProgress fetches the daily goal report once
 * and fills the list of recent days. Both paths write into the same lastDvo object, so each
 * emission also carries the latest values from the other source. initDvo must run before either
 * path touches that object.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.progress.DailyGoalReport;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.DailyProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.ProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class ProgressPresenter extends BasePresenter<SetDataView<ProgressDvo>> {

    /**
     * Filled by the app component's inject call in the constructor. It is package-private so the
     * members injector in this package can assign it.
     */
    @Inject
    StudyCoachInteractor studyCoachInteractorinteractor;

    /**
     * The single mutable DVO that both update paths change in place and send again. initDvo
     * creates it lazily.
     */
    private ProgressDvo lastDvo;
    private ProgressInteractor interactor = new ProgressInteractor();
    /**
     * Kept so that a repeated subscribeDvoForStudyChanges, or onDestroy, can cancel the earlier
     * plan stream.
     */
    private Disposable studyPlanDisposable;

    public ProgressPresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * Disposes any earlier stream before subscribing again, so two streams never write into
     * lastDvo at the same time. Stream errors are only printed, and the view is not told.
     */
    public void subscribeDvoForStudyChanges() {
        initDvo();
        if (studyPlanDisposable != null)
            studyPlanDisposable.dispose();
        studyPlanDisposable = fillTodayProgress(lastDvo)
                .subscribe(dvo -> getViewState().setData(dvo),
                        Throwable::printStackTrace);
    }

    @Override
    public void onDestroy() {
        if (studyPlanDisposable != null)
            studyPlanDisposable.dispose();
        super.onDestroy();
    }

    private void initDvo() {
        if (lastDvo == null)
            lastDvo = new ProgressDvo();
    }

    /**
     * initDvo comes first because convertResponseToDvo writes into lastDvo. Errors from the
     * request are only printed.
     */
    public void updateDvoWithServerProgress() {
        initDvo();
        interactor
                .getDailyGoalReport()
                .map(report -> convertResponseToDvo(report.result))
                .subscribe(dvo -> getViewState().setData(dvo), Throwable::printStackTrace);
    }

    @NonNull
    private ProgressDvo convertResponseToDvo(List<DailyGoalReport.Day> result) {
        ProgressDvo dvo = lastDvo;
        List<DailyProgressDvo> last7DaysProgress = new ArrayList<>();
        for (DailyGoalReport.Day day : result) {
            DailyProgressDvo pdvo = new DailyProgressDvo();
            String nameOfDay = CollectionUtils.convertLongTimeToDayName(
                    CollectionUtils.convertTimeToLocal(
                            day.date));
            int progress = Math.round(day.learned * 100f / day.goal);
            boolean goalReached = day.learned >= day.goal && day.learned != 0;
            boolean overStudie = day.learned > day.goal;
            int thoughtsStudied = day.learned;
            if (goalReached) progress = 100;
            pdvo.setNameOfDay(nameOfDay);
            pdvo.setProgress(progress);
            pdvo.setGoalReached(goalReached);
            pdvo.setOverStudied(overStudie);
            pdvo.setThoughtsStudied(thoughtsStudied);

            last7DaysProgress.add(pdvo);
        }
        dvo.setLast7DaysProgress(last7DaysProgress);
        return dvo;
    }

    /**
     * Maps each study plan emission onto the given dvo, which is lastDvo. Day gaps are measured
     * with Utils.getDayDifference. If the last streak update is today, the streak is the gap from
     * the first update plus one; otherwise it is the gap alone. Then a gap of exactly one day from
     * the last update to now adds one, and a gap of more than two days resets the count to 0. For
     * example, a first update three days before a last update made today gives 4.
     */
    private Flowable<ProgressDvo> fillTodayProgress(ProgressDvo dvo) {
        return studyCoachInteractorinteractor
                .listenStudyPlanModel()
                .map(dto -> {
                    boolean isStreakToday = dto.getLastStreakUpdate() != null && Utils.isToday(dto.getLastStreakUpdate());
                    int streakCount = isStreakToday ? Utils.getDayDifference(dto.getFirstStreakUpdate(), dto.getLastStreakUpdate()) + 1 : Utils.getDayDifference(dto.getFirstStreakUpdate(), dto.getLastStreakUpdate());
                    if (Utils.getDayDifference(dto.getLastStreakUpdate(), System.currentTimeMillis()) == 1)
                        streakCount++;
                    else if (Utils.getDayDifference(dto.getLastStreakUpdate(), System.currentTimeMillis()) > 2)
                        streakCount = 0;

                    int thoughtsTotalGoal = dto.getGoal();
                    int thoughtsTotalDone = dto.getLearned();
                    // Both counts are list sizes: the collections in today's current source, and
                    // the thoughts still planned for today.
                    int collectionsInCurrentSource = dto.getCurrentCollectionForToday().size();
                    int statusOfStudy = dto.getStatus();
                    int thoughtsForTodayLeft = dto.getThoughtsForToday().size();
                    int thoughtsTotalLeft = 0;
                    // thoughtsTotalLeft never goes negative: goal 10 with 12 learned gives 0.
                    // Progress uses integer division and is not capped: 7 of 10 gives 70, 12 of 10
                    // gives 120, and a goal of 0 gives 0 instead of dividing by zero.
                    thoughtsTotalLeft = thoughtsTotalGoal - dto.getLearned() > 0 ? thoughtsTotalGoal - dto.getLearned() : 0;
                    int progress = thoughtsTotalGoal != 0 ?
                            (dto.getLearned() * 100) / thoughtsTotalGoal : 0;

                    dvo.setThoughtsTotalGoal(thoughtsTotalGoal);
                    dvo.setCollectionsLeftToStudy(collectionsInCurrentSource);
                    dvo.setStatus(StudyPlanDvo.Stage.fromInt(statusOfStudy));
                    dvo.setStatusThoughtsLeft(thoughtsForTodayLeft);
                    dvo.setThoughtsTotalDone(thoughtsTotalDone);
                    dvo.setThoughtsTotalLeft(thoughtsTotalLeft);
                    dvo.setStreakAddedToday(isStreakToday);
                    dvo.setTodayProgress(progress);
                    dvo.setStreakCount(streakCount);
                    // Returns the same object every time, so the view receives one instance whose
                    // fields change.
                    return dvo;
                });
    }

}
