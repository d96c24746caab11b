/*
 * Keeps a discover thought in Realm, filled either field by field through setters that return this
 * for chaining, or in one step by the constructor that copies a REST Thought. Besides the
 * thought's own data, it carries the collection picture in back, an author name derived from the
 * collection's author, and a showLoginMessage flag that the copying constructor never sets. equals
 * and hashCode compare only the rating, name, dates, id, source topic, loved, liked and hided
 * counts, and topic id and name. The flag, back, authorName and thoughtAuthor are left out, so
 * thoughts that differ only in those count as equal.
 */
package com.solrorio.mindzip.app.io.db.discover;

import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.rest.discover.get_discover.Thought;

import io.realm.RealmObject;

public class DiscoverThought extends RealmObject {

    /**
     * Defaults to false; only setShowLoginMessage changes it, and it plays no part in equality.
     */
    private boolean showLoginMessage;

    public boolean isShowLoginMessage() {
        return showLoginMessage;
    }

    public DiscoverThought setShowLoginMessage(boolean showLoginMessage) {
        this.showLoginMessage = showLoginMessage;
        return this;
    }

    public String getAuthorName() {
        return authorName;
    }

    public DiscoverThought setAuthorName(String authorName) {
        this.authorName = authorName;
        return this;
    }

    /**
     * Needed by Realm to create instances when reading stored thoughts.
     */
    public DiscoverThought() {
    }

    /**
     * The argument must not be null: unlike DiscoverRating's copying constructor there is no
     * guard, so the first getter call would throw a NullPointerException.
     */
    public DiscoverThought(Thought thought) {
        setRating(thought.getRating());
        setName(thought.getName());
        setCreateDate(thought.getCreateDate());
        setShowDate(thought.getShowDate());
        setId(thought.getId());
        // thoughtAuthor takes the thought's own author value, while authorName is computed from
        // the collection's author by CollectionUtils.getName; the two are kept separately.
        setThoughtAuthor(thought.getAuthor());
        setSourceTopic(thought.getSourceTopic());
        setLoved(thought.getLoved());
        setLiked(thought.getLiked());
        setHided(thought.getHided());
        setTopicId(thought.getTopicId());
        setTopicName(thought.getTopicName());
        // back takes the collection picture from the REST object.
        setBack(thought.getCollectionPicture());
        setAuthorName(CollectionUtils.getName(thought.getCollectionAuthor()));
    }

    private String authorName;

    /**
     * The rating and the counts are boxed Integer values so they can stay null; equals and
     * hashCode treat null as its own value, distinct from 0.
     */
    private Integer rating;

    private String back;

    private String name;

    private String createDate;

    private String showDate;

    private String thoughtAuthor;

    private String id;

    private String sourceTopic;

    private Integer loved;

    private Integer liked;

    private Integer hided;

    private String topicId;

    private String topicName;

    public Integer getRating() {
        return rating;
    }

    public DiscoverThought setRating(Integer rating) {
        this.rating = rating;
        return this;
    }

    public String getBack() {
        return back;
    }

    public DiscoverThought setBack(String back) {
        this.back = back;
        return this;
    }

    public String getName() {
        return name;
    }

    public DiscoverThought setName(String name) {
        this.name = name;
        return this;
    }

    public String getCreateDate() {
        return createDate;
    }

    public DiscoverThought setCreateDate(String createDate) {
        this.createDate = createDate;
        return this;
    }

    public String getShowDate() {
        return showDate;
    }

    public DiscoverThought setShowDate(String showDate) {
        this.showDate = showDate;
        return this;
    }

    public String getThoughtAuthor() {
        return thoughtAuthor;
    }

    public DiscoverThought setThoughtAuthor(String thoughtAuthor) {
        this.thoughtAuthor = thoughtAuthor;
        return this;
    }

    public String getId() {
        return id;
    }

    /**
     * id is a String here, unlike the int key of DiscoverModel, and it carries no primary-key
     * annotation, so several stored thoughts may share one.
     */
    public DiscoverThought setId(String id) {
        this.id = id;
        return this;
    }

    public String getSourceTopic() {
        return sourceTopic;
    }

    public DiscoverThought setSourceTopic(String sourceTopic) {
        this.sourceTopic = sourceTopic;
        return this;
    }

    public Integer getLoved() {
        return loved;
    }

    public DiscoverThought setLoved(Integer loved) {
        this.loved = loved;
        return this;
    }

    public Integer getLiked() {
        return liked;
    }

    public DiscoverThought setLiked(Integer liked) {
        this.liked = liked;
        return this;
    }

    public Integer getHided() {
        return hided;
    }

    public DiscoverThought setHided(Integer hided) {
        this.hided = hided;
        return this;
    }

    public String getTopicId() {
        return topicId;
    }

    public DiscoverThought setTopicId(String topicId) {
        this.topicId = topicId;
        return this;
    }

    public String getTopicName() {
        return topicName;
    }

    public DiscoverThought setTopicName(String topicName) {
        this.topicName = topicName;
        return this;
    }

    /**
     * Two thoughts with the same eleven compared fields are equal even if their background, author
     * strings or login-message flag differ, which affects lookups in lists and sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscoverThought thought = (DiscoverThought) o;

        // Each check is null-safe: two null fields match, a null and a non-null field do not, and
        // otherwise String or Integer equals decides.
        if (rating != null ? !rating.equals(thought.rating) : thought.rating != null)
            return false;
        if (name != null ? !name.equals(thought.name) : thought.name != null)
            return false;
        if (createDate != null ? !createDate.equals(thought.createDate) : thought.createDate != null)
            return false;
        if (showDate != null ? !showDate.equals(thought.showDate) : thought.showDate != null)
            return false;
        if (id != null ? !id.equals(thought.id) : thought.id != null)
            return false;
        if (sourceTopic != null ? !sourceTopic.equals(thought.sourceTopic) : thought.sourceTopic != null)
            return false;
        if (loved != null ? !loved.equals(thought.loved) : thought.loved != null)
            return false;
        if (liked != null ? !liked.equals(thought.liked) : thought.liked != null)
            return false;
        if (hided != null ? !hided.equals(thought.hided) : thought.hided != null)
            return false;
        if (topicId != null ? !topicId.equals(thought.topicId) : thought.topicId != null)
            return false;
        return topicName != null ? topicName.equals(thought.topicName) : thought.topicName == null;

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same order, so equal thoughts
        // always get equal hashes. Each step multiplies by 31 before adding the next field's hash,
        // using 0 for null.
        int result = rating != null ? rating.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
        result = 31 * result + (showDate != null ? showDate.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (sourceTopic != null ? sourceTopic.hashCode() : 0);
        result = 31 * result + (loved != null ? loved.hashCode() : 0);
        result = 31 * result + (liked != null ? liked.hashCode() : 0);
        result = 31 * result + (hided != null ? hided.hashCode() : 0);
        result = 31 * result + (topicId != null ? topicId.hashCode() : 0);
        result = 31 * result + (topicName != null ? topicName.hashCode() : 0);
        return result;
    }
}
