/*
 * Carries the numbers and list behind a study plan screen: streak, progress, thought goals and
 * counts, remaining collections and minutes, a stage and the list of per-collection items. Most
 * setters return the object for chaining; setDaysStreak and setToday return void. The nested Stage
 * enum is shared with PlanCollectionDvo, and its fromInt maps stored integers to values.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo;

import java.util.List;

public class StudyPlanDvo
{
    private int streakCount;
    private int totalProgress;
    private boolean streakAddedToday;

    private int thoughtsTotalGoal;
    private int thoughtsTotalLeft;
    /**
     * Kept separately from the per-collection counts in PlanCollectionDvo.
     */
    private int stageThoughtsCount;

    private int collectionsLeftToStudy;
    private int minutesLeftToStudy;
    private int collectionLeftToShow;

    /**
     * The getter is isToday and the setter setToday, following the usual boolean naming.
     */
    private boolean isToday;
    private Stage stage;
    private int daysStreak;
    /**
     * Stored and returned as the same reference, so changes made through the getter's list also
     * show up here.
     */
    private List<PlanCollectionDvo> collectionDtoList;

    public StudyPlanDvo()
    {
    }

    public int getStreakCount()
    {
        return streakCount;
    }

    public StudyPlanDvo setStreakCount(int streakCount)
    {
        this.streakCount = streakCount;
        return this;
    }

    public int getTotalProgress()
    {
        return totalProgress;
    }

    public StudyPlanDvo setTotalProgress(int totalProgress)
    {
        this.totalProgress = totalProgress;
        return this;
    }

    public int getThoughtsTotalLeft()
    {
        return thoughtsTotalLeft;
    }

    public StudyPlanDvo setThoughtsTotalLeft(int thoughtsTotalLeft)
    {
        this.thoughtsTotalLeft = thoughtsTotalLeft;
        return this;
    }

    public int getCollectionsLeftToStudy()
    {
        return collectionsLeftToStudy;
    }

    public StudyPlanDvo setCollectionsLeftToStudy(int collectionsLeftToStudy)
    {
        this.collectionsLeftToStudy = collectionsLeftToStudy;
        return this;
    }

    public int getMinutesLeftToStudy()
    {
        return minutesLeftToStudy;
    }

    public StudyPlanDvo setMinutesLeftToStudy(int minutesLeftToStudy)
    {
        this.minutesLeftToStudy = minutesLeftToStudy;
        return this;
    }

    public int getCollectionLeftToShow()
    {
        return collectionLeftToShow;
    }

    public StudyPlanDvo setCollectionLeftToShow(int collectionLeftToShow)
    {
        this.collectionLeftToShow = collectionLeftToShow;
        return this;
    }

    public List<PlanCollectionDvo> getCollectionDtoList()
    {
        return collectionDtoList;
    }

    public StudyPlanDvo setCollectionDtoList(List<PlanCollectionDvo> collectionDtoList)
    {
        this.collectionDtoList = collectionDtoList;
        return this;
    }

    public StudyPlanDvo setStreakAddedToday(boolean streakAddedToday)
    {
        this.streakAddedToday = streakAddedToday;
        return this;
    }

    public boolean isStreakAddedToday()
    {
        return streakAddedToday;
    }

    public int getThoughtsTotalGoal()
    {
        return thoughtsTotalGoal;
    }

    public StudyPlanDvo setThoughtsTotalGoal(int thoughtsTotalGoal)
    {
        this.thoughtsTotalGoal = thoughtsTotalGoal;
        return this;
    }

    public int getDaysStreak()
    {
        return daysStreak;
    }

    /**
     * Returns void, so it ends a setter chain.
     */
    public void setDaysStreak(int daysStreak)
    {
        this.daysStreak = daysStreak;
    }

    public boolean isToday()
    {
        return isToday;
    }

    /**
     * Returns void, so it ends a setter chain.
     */
    public void setToday(boolean today)
    {
        isToday = today;
    }

    public Stage getStage()
    {
        return stage;
    }

    public StudyPlanDvo setStage(Stage stage)
    {
        this.stage = stage;
        return this;
    }

    public int getStageThoughtsCount()
    {
        return stageThoughtsCount;
    }

    public StudyPlanDvo setStageThoughtsCount(int stageThoughtsCount)
    {
        this.stageThoughtsCount = stageThoughtsCount;
        return this;
    }

    /**
     * Declared order PLAN, DUE, NEW matches the integers fromInt accepts.
     */
    public enum Stage
    {
        PLAN, DUE, NEW;

        /**
         * Maps 0 to PLAN, 1 to DUE and 2 to NEW; any other value, for example 3 or -1, gives null.
         * A null stage makes the row text fall back to the default today format.
         */
        public static Stage fromInt(int value)
        {
            switch (value) {
                case 0:
                    return PLAN;
                case 1:
                    return DUE;
                case 2:
                    return NEW;
            }
            return null;
        }
    }
}
