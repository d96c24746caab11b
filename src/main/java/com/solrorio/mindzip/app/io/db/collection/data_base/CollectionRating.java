/*
 * Holds a collection's rating figures in boxed types, so a missing value stays null instead of
 * reading as zero. It has no primary key, so the repository inserts a new copy when a collection
 * is added and deletes it with the collection on removal.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;

public class CollectionRating extends RealmObject {
   private Integer participants;
   private Integer loved;
   private Double liked;
   private Double hidden;
   private Double rating;

    /**
     * Realm needs a public no-argument constructor to create and read these objects.
     */
    public CollectionRating() {
    }

    public CollectionRating(Integer participants, Integer loved, Double liked, Double hidden, Double rating) {
        this.participants = participants;
        this.loved = loved;
        this.liked = liked;
        this.hidden = hidden;
        this.rating = rating;
    }

    public Integer getParticipants() {
        return participants;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public Integer getLoved() {
        return loved;
    }

    public void setLoved(Integer loved) {
        this.loved = loved;
    }

    public Double getLiked() {
        return liked;
    }

    public void setLiked(Double liked) {
        this.liked = liked;
    }

    public Double getHidden() {
        return hidden;
    }

    public void setHidden(Double hidden) {
        this.hidden = hidden;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }


}
