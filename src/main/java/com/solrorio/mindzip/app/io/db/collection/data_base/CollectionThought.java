/*
 * Realm-persisted record for one thought. It holds its text fields, the ids and names of its
 * collection and headline, an embedded back side, source and learning repetition, three counters,
 * and tags. Every setter returns the instance, so a thought can be built in one chain. equals and
 * hashCode compare only the primary key id, using the same scheme as CollectionRealm.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CollectionThought extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    /**
     * collectionName, headlineName, collectionIcon and collectionAuthorName are plain stored
     * values, separate from the records that collectionId and headlineId point to. Nothing in this
     * class keeps them in step with those records.
     */
    private String collectionName;
    private String headlineName;
    private String gifAnimation;
    /**
     * A primitive boolean cannot be null and starts as false. The Integer counters below start as
     * null instead.
     */
    private boolean isTutorial;
    private String collectionIcon;
    private String collectionId;
    private ThoughtsBackSide backSide;
    private ThoughtSource source;
    private LearningRepetition learningRepetition;
    private String author;
    /**
     * These counters are boxed, so they may be null; arithmetic on them must check for null before
     * unboxing.
     */
    private Integer loved;
    private Integer hided;
    private Integer liked;
    private String headlineId;
    private String collectionAuthorName;
    /**
     * The tag list starts empty, so an unmanaged thought can take tags right away; setTags swaps
     * in a whole new list.
     */
    private RealmList<String> tags = new RealmList<>();
    private String collectionLearningId;

    /**
     * Realm needs this public no-argument constructor to rebuild thoughts from stored rows.
     */
    public CollectionThought() {
    }

    public String getCollectionAuthorName() {
        return collectionAuthorName;
    }

    public CollectionThought setCollectionAuthorName(String collectionAuthorName) {
        this.collectionAuthorName = collectionAuthorName;
        return this;
    }

    public ThoughtsBackSide getBackSide() {
        return backSide;
    }

    public CollectionThought setBackSide(ThoughtsBackSide backSide) {
        this.backSide = backSide;
        return this;
    }

    public ThoughtSource getSource() {
        return source;
    }

    public CollectionThought setSource(ThoughtSource source) {
        this.source = source;
        return this;
    }

    public String getGifAnimation() {
        return gifAnimation;
    }

    public CollectionThought setGifAnimation(String gifAnimation) {
        this.gifAnimation = gifAnimation;
        return this;
    }

    public String getId() {
        return id;
    }

    /**
     * Because equals and hashCode use id, changing it while the thought sits in a hash-based
     * collection makes later lookups miss it.
     */
    public CollectionThought setId(String id) {
        this.id = id;
        return this;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public CollectionThought setCollectionName(String collectionName) {
        this.collectionName = collectionName;
        return this;
    }

    public String getHeadlineName() {
        return headlineName;
    }

    public CollectionThought setHeadlineName(String headlineName) {
        this.headlineName = headlineName;
        return this;
    }

    public String getCollectionIcon() {
        return collectionIcon;
    }

    public CollectionThought setCollectionIcon(String collectionIcon) {
        this.collectionIcon = collectionIcon;
        return this;
    }

    public boolean isTutorial() {
        return isTutorial;
    }

    /**
     * setTutorial writes the isTutorial field, which is read back through isTutorial().
     */
    public CollectionThought setTutorial(boolean tutorial) {
        isTutorial = tutorial;
        return this;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public CollectionThought setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public LearningRepetition getLearningRepetition() {
        return learningRepetition;
    }

    public CollectionThought setLearningRepetition(LearningRepetition learningRepetition) {
        this.learningRepetition = learningRepetition;
        return this;
    }

    public String getName() {
        return name;
    }

    public CollectionThought setName(String name) {
        this.name = name;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public CollectionThought setAuthor(String author) {
        this.author = author;
        return this;
    }

    public Integer getLoved() {
        return loved;
    }

    public CollectionThought setLoved(Integer loved) {
        this.loved = loved;
        return this;
    }

    public Integer getLiked() {
        return liked;
    }

    public CollectionThought setLiked(Integer liked) {
        this.liked = liked;
        return this;
    }

    public Integer getHided() {
        return hided;
    }

    public CollectionThought setHided(Integer hided) {
        this.hided = hided;
        return this;
    }

    public String getHeadlineId() {
        return headlineId;
    }

    public CollectionThought setHeadlineId(String headlineId) {
        this.headlineId = headlineId;
        return this;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    public CollectionThought setTags(RealmList<String> tags) {
        this.tags = tags;
        return this;
    }

    public String getCollectionLearningId() {
        return collectionLearningId;
    }

    public CollectionThought setCollectionLearningId(String collectionLearningId) {
        this.collectionLearningId = collectionLearningId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a Realm proxy for a managed thought never equals a plain
        // unmanaged thought with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        CollectionThought that = (CollectionThought) o;
        // Two thoughts with null ids are equal. So several new thoughts built without setId
        // collapse to a single entry in a HashSet.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: a null id gives 0, and equal ids give equal hashes.
        return id != null ? id.hashCode() : 0;
    }
}
