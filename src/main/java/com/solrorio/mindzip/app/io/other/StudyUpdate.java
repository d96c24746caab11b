/*
 * Holds one boolean recalculation flag, defaulting to false, set by the constructor and changeable
 * through a setter that returns the instance for chaining.
 */
package com.solrorio.mindzip.app.io.other;

public class StudyUpdate {

    private boolean isNeedRecalculation = false;

    public StudyUpdate(boolean isNeedRecalculation) {
        this.isNeedRecalculation = isNeedRecalculation;
    }

    public boolean isNeedRecalculation() {
        return isNeedRecalculation;
    }

    public StudyUpdate setNeedRecalculation(boolean needRecalculation) {
        isNeedRecalculation = needRecalculation;
        return this;
    }
}
