/*
 * Carries progress for one period: the plan stage with the thoughts left in it, the period value,
 * today's progress, the thought and minute totals for the period, per-collection progress entries,
 * and the streak count with a flag for whether the streak grew today. It is a plain holder with
 * getters and setters and no logic, so callers fill and read every field themselves.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo;

import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressInteractor;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import java.util.List;

public class PeriodProgressDvo {

    private StudyPlanDvo.Stage status;
    private int statusThoughtsLeft;

    /**
     * The period these totals cover, typed as ProgressInteractor.Period. The field keeps its name
     * as written, and its accessors are getPerionName and setPerionName.
     */
    private ProgressInteractor.Period perionName;

    private int todayProgress;
    private int thoughtsInThisPeriod;
    private int minsInThisPeriod;

    /**
     * Per-collection entries for this period. The list is stored as given and stays null until
     * set.
     */
    private List<InPeriodCollectionProgressDvo> collections;
    private int streakCount;
    private boolean streakAddedToday;
    public StudyPlanDvo.Stage getStatus() {
        return status;
    }

    public void setStatus(StudyPlanDvo.Stage status) {
        this.status = status;
    }

    public int getStatusThoughtsLeft() {
        return statusThoughtsLeft;
    }

    public void setStatusThoughtsLeft(int statusThoughtsLeft) {
        this.statusThoughtsLeft = statusThoughtsLeft;
    }

    public ProgressInteractor.Period getPerionName() {
        return perionName;
    }

    public void setPerionName(ProgressInteractor.Period perionName) {
        this.perionName = perionName;
    }

    public int getTodayProgress() {
        return todayProgress;
    }

    public void setTodayProgress(int todayProgress) {
        this.todayProgress = todayProgress;
    }

    public int getThoughtsInThisPeriod() {
        return thoughtsInThisPeriod;
    }

    public void setThoughtsInThisPeriod(int thoughtsInThisPeriod) {
        this.thoughtsInThisPeriod = thoughtsInThisPeriod;
    }

    public int getMinsInThisPeriod() {
        return minsInThisPeriod;
    }

    public void setMinsInThisPeriod(int minsInThisPeriod) {
        this.minsInThisPeriod = minsInThisPeriod;
    }

    public List<InPeriodCollectionProgressDvo> getCollections() {
        return collections;
    }

    public void setCollections(List<InPeriodCollectionProgressDvo> collections) {
        this.collections = collections;
    }

    public int getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(int streakCount) {
        this.streakCount = streakCount;
    }

    public boolean isStreakAddedToday() {
        return streakAddedToday;
    }

    public void setStreakAddedToday(boolean streakAddedToday) {
        this.streakAddedToday = streakAddedToday;
    }
}
