/*
 * Carries overall study progress: the current plan stage with the thoughts left in it, the streak
 * count and whether it grew today, today's progress, total thoughts left, done and in the goal,
 * the collections and minutes left to study, and a list of per-day entries. It only holds values
 * set by callers. No field is derived from another, so left, done and goal can disagree unless the
 * caller keeps them consistent.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo;

import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import java.util.List;

public class ProgressDvo {
    private StudyPlanDvo.Stage status;
    private int statusThoughtsLeft;

    private int streakCount;
    private boolean streakAddedToday;

    private int todayProgress;
    /**
     * Left, done and goal are stored separately. Nothing computes left as goal minus done.
     */
    private int thoughtsTotalLeft;
    private int thoughtsTotalDone;
    private int thoughtsTotalGoal;
    private int collectionsLeftToStudy;
    private int minutesLeftToStudy;

    /**
     * Per-day entries built from DailyProgressDvo. The setter accepts a list of any length or
     * null, so nothing enforces seven entries.
     */
    private List<DailyProgressDvo> last7DaysProgress;

    /**
     * Returns a fresh instance with every field at its Java default: ints 0, flags false, and
     * status and last7DaysProgress null. Callers that read the day list from it must handle null.
     */
    public static ProgressDvo getMock() {
        return new ProgressDvo();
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

    public int getTodayProgress() {
        return todayProgress;
    }

    public void setTodayProgress(int todayProgress) {
        this.todayProgress = todayProgress;
    }

    public int getThoughtsTotalLeft() {
        return thoughtsTotalLeft;
    }

    public void setThoughtsTotalLeft(int thoughtsTotalLeft) {
        this.thoughtsTotalLeft = thoughtsTotalLeft;
    }

    public int getThoughtsTotalGoal() {
        return thoughtsTotalGoal;
    }

    public void setThoughtsTotalGoal(int thoughtsTotalGoal) {
        this.thoughtsTotalGoal = thoughtsTotalGoal;
    }

    public int getCollectionsLeftToStudy() {
        return collectionsLeftToStudy;
    }

    public void setCollectionsLeftToStudy(int collectionsLeftToStudy) {
        this.collectionsLeftToStudy = collectionsLeftToStudy;
    }

    public int getMinutesLeftToStudy() {
        return minutesLeftToStudy;
    }

    public void setMinutesLeftToStudy(int minutesLeftToStudy) {
        this.minutesLeftToStudy = minutesLeftToStudy;
    }

    public List<DailyProgressDvo> getLast7DaysProgress() {
        return last7DaysProgress;
    }

    public void setLast7DaysProgress(List<DailyProgressDvo> last7DaysProgress) {
        this.last7DaysProgress = last7DaysProgress;
    }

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

    public int getThoughtsTotalDone() {
        return thoughtsTotalDone;
    }

    public void setThoughtsTotalDone(int thoughtsTotalDone) {
        this.thoughtsTotalDone = thoughtsTotalDone;
    }
}
