/*
 * One subscriber entry holding a text, a topic and a topic id, compared by value across all three
 * fields.
 */
package com.solrorio.mindzip.app.io.rest.other.get_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscriber {

    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("topic")
    private String topic;
    @Expose
    @SerializedName("topic_id")
    private String topicId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Two subscribers are equal only when text, topic and topicId each match, with null matching
     * only null. The getClass check keeps subclasses from comparing equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Subscriber that = (Subscriber) o;

        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (topic != null ? !topic.equals(that.topic) : that.topic != null) return false;
        return topicId != null ? topicId.equals(that.topicId) : that.topicId == null;

    }

    /**
     * Computes (h(text)*31 + h(topic))*31 + h(topicId), where null hashes to 0. So all-null fields
     * give 0, and equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (topic != null ? topic.hashCode() : 0);
        result = 31 * result + (topicId != null ? topicId.hashCode() : 0);
        return result;
    }
}
