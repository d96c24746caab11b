/*
 * One message record with an id, a push kind, options, a happened-at string and the subscribers it
 * went to, each mapped from its JSON key. Only subscribers has a default, an empty list; the other
 * fields stay null until set or deserialized.
 */
package com.solrorio.mindzip.app.io.rest.other.get_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {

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
    @Expose
    @SerializedName("subscribers")
    private List<Subscriber> subscribers = new ArrayList<>();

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
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * record.
     */
    public List<Subscriber> getSubscribers() {
        return subscribers;
    }

    /**
     * Stores the given list as is, so null replaces the empty default.
     */
    public void setSubscribers(List<Subscriber> subscribers) {
        this.subscribers = subscribers;
    }

}
