/*
 * One push record with an id, a kind, options and a happened-at string, each mapped from its JSON
 * key and null until set. Equality depends on the id alone.
 */
package com.solrorio.mindzip.app.io.rest.other.get_pushes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Push {

    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("push_kind")
    private String pushKind;
    @Expose
    @SerializedName("options")
    private Options options;
    @Expose
    @SerializedName("happened_at")
    private String happenedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushKind() {
        return pushKind;
    }

    public void setPushKind(String pushKind) {
        this.pushKind = pushKind;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public String getHappenedAt() {
        return happenedAt;
    }

    public void setHappenedAt(String happenedAt) {
        this.happenedAt = happenedAt;
    }

    /**
     * Two pushes with the same id are equal even if kind, options or time differ. Two pushes whose
     * ids are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Push push = (Push) o;

        return id != null ? id.equals(push.id) : push.id == null;

    }

    /**
     * Hashes only the id, giving 0 when it is null. This matches equals, so a hash-based set keeps
     * one entry per id.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
