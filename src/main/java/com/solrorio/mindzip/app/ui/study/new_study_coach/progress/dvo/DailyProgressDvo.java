/*
 * Holds one day's study progress as plain mutable fields with getters and setters: a day label, a
 * progress number, goal-reached and over-studied flags, and a count of thoughts studied. Nothing
 * here computes or checks the values. Until they are set, ints are 0, flags are false and the name
 * is null.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo;

public class DailyProgressDvo {
    private String nameOfDay;
    private int progress;
    private boolean goalReached;
    private boolean overStudied;
    private int thoughtsStudied;

    public String getNameOfDay() {
        return nameOfDay;
    }

    public void setNameOfDay(String nameOfDay) {
        this.nameOfDay = nameOfDay;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isGoalReached() {
        return goalReached;
    }

    public void setGoalReached(boolean goalReached) {
        this.goalReached = goalReached;
    }

    public boolean isOverStudied() {
        return overStudied;
    }

    public void setOverStudied(boolean overStudied) {
        this.overStudied = overStudied;
    }

    public int getThoughtsStudied() {
        return thoughtsStudied;
    }

    public void setThoughtsStudied(int thoughtsStudied) {
        this.thoughtsStudied = thoughtsStudied;
    }
}
