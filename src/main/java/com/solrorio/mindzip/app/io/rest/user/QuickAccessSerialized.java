/*
 * Wraps one quick-access entry as JSON, sending the model's id under "topicId" and an optional
 * "study_at" value.
 */
package com.solrorio.mindzip.app.io.rest.user;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;

public class QuickAccessSerialized {
    @SerializedName("topicId")
    private String collectionId;

    @SerializedName(("study_at"))
    private String study_at = null;

    public QuickAccessSerialized(QuickAccessModel model) {
        this.collectionId = model.getId();
    }

    public String getStudy_at() {
        return study_at;
    }

    public QuickAccessSerialized setStudy_at(String study_at) {
        this.study_at = study_at;
        return this;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public QuickAccessSerialized setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }
}
