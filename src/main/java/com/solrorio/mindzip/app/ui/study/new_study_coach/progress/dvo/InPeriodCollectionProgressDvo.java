/*
 * Describes one collection's progress within a period: an id, a title, a picture string and a list
 * of per-stage entries. The nested StudyStage pairs a PlanCollectionDvo.STUDY_STAGE value with a
 * total progress number, a progress number due in the current period, and done and due thought
 * counts for that period. All fields are plain mutable values with no validation.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo;

import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;

import java.util.List;

public class InPeriodCollectionProgressDvo {
    private String id;
    private String collectionTitle;
    private String collectionPicture;
    /**
     * Stored by reference: setStages keeps the caller's list and getStages returns that same list,
     * so a change made through either is seen by both. It stays null until set.
     */
    private List<StudyStage> stages;

    public String getCollectionTitle() {
        return collectionTitle;
    }

    public void setCollectionTitle(String collectionTitle) {
        this.collectionTitle = collectionTitle;
    }

    public String getCollectionPicture() {
        return collectionPicture;
    }

    public void setCollectionPicture(String collectionPicture) {
        this.collectionPicture = collectionPicture;
    }

    public List<StudyStage> getStages() {
        return stages;
    }

    public void setStages(List<StudyStage> stages) {
        this.stages = stages;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * One per-stage entry. A collection carries one entry for each element of stages, and nothing
     * here stops two entries from naming the same stage.
     */
    public static class StudyStage {
        private PlanCollectionDvo.STUDY_STAGE studyStage;
        private int totalProgress;
        private int progressDueCurrentPeriod;

        /**
         * Done and due counts are independent ints, and nothing keeps done at or below due.
         */
        private int thoughtsDoneInCurrentPeriod;
        private int thoughtsDueInCurrentPeriod;

        public PlanCollectionDvo.STUDY_STAGE getStudyStage() {
            return studyStage;
        }

        public void setStudyStage(PlanCollectionDvo.STUDY_STAGE studyStage) {
            this.studyStage = studyStage;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public int getProgressDueCurrentPeriod() {
            return progressDueCurrentPeriod;
        }

        public void setProgressDueCurrentPeriod(int progressDueCurrentPeriod) {
            this.progressDueCurrentPeriod = progressDueCurrentPeriod;
        }

        public int getThoughtsDoneInCurrentPeriod() {
            return thoughtsDoneInCurrentPeriod;
        }

        public void setThoughtsDoneInCurrentPeriod(int thoughtsDoneInCurrentPeriod) {
            this.thoughtsDoneInCurrentPeriod = thoughtsDoneInCurrentPeriod;
        }

        public int getThoughtsDueInCurrentPeriod() {
            return thoughtsDueInCurrentPeriod;
        }

        public void setThoughtsDueInCurrentPeriod(int thoughtsDueInCurrentPeriod) {
            this.thoughtsDueInCurrentPeriod = thoughtsDueInCurrentPeriod;
        }
    }
}
