/*
 * Holds the display values for one collection row in the study plan: id, picture, title, progress,
 * thought count and two kinds of stage. Most setters return the object so values can be chained
 * while building, and equality and hash code depend on the id alone.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo;

public class PlanCollectionDvo
{
    private String id;
    private String collectionPicture;
    private String collectionTitle;
    private int currentStageProgress;
    private int stageThoughtsCount;
    /**
     * Drives the stage label and progress bar in the row.
     */
    private STUDY_STAGE currentStage;
    /**
     * Drives which thought-count text the row shows; it may be null.
     */
    private StudyPlanDvo.Stage stage;

    public PlanCollectionDvo()
    {
    }

    public String getId()
    {
        return id;
    }

    public PlanCollectionDvo setId(String id)
    {
        this.id = id;
        return this;
    }

    public String getCollectionPicture()
    {
        return collectionPicture;
    }

    public PlanCollectionDvo setCollectionPicture(String collectionPicture)
    {
        this.collectionPicture = collectionPicture;
        return this;
    }

    public int getCurrentStageProgress()
    {
        return currentStageProgress;
    }

    public PlanCollectionDvo setCurrentStageProgress(int currentStageProgress)
    {
        this.currentStageProgress = currentStageProgress;
        return this;
    }

    public STUDY_STAGE getCurrentStage()
    {
        return currentStage;
    }

    public PlanCollectionDvo setCurrentStage(STUDY_STAGE currentStage)
    {
        this.currentStage = currentStage;
        return this;
    }

    public String getCollectionTitle()
    {
        return collectionTitle;
    }

    public PlanCollectionDvo setCollectionTitle(String collectionTitle)
    {
        this.collectionTitle = collectionTitle;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two items with the same id are equal even if title or progress differ; two null ids are
        // also equal.
        if (this == obj) { return true; }
        if (obj == null || getClass() != obj.getClass()) { return false; }

        PlanCollectionDvo that = (PlanCollectionDvo) obj;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode()
    {
        // Uses only the id so it agrees with equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public StudyPlanDvo.Stage getStage()
    {
        return stage;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit in a setter chain.
     */
    public void setStage(StudyPlanDvo.Stage stage)
    {
        this.stage = stage;
    }

    public int getStageThoughtsCount()
    {
        return stageThoughtsCount;
    }

    public PlanCollectionDvo setStageThoughtsCount(int stageThoughtsCount)
    {
        this.stageThoughtsCount = stageThoughtsCount;
        return this;
    }

    /**
     * The row's switch on this enum gives each of the four values its own label.
     */
    public enum STUDY_STAGE
    {
        REVIEW, RECALL, MEMORIZE, INTERNALIZE
    }
}
