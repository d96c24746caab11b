/*
 * Stores a rating in Realm, copied from the REST Rating. The hidden, liked and loved values are
 * kept as strings made by String.valueOf, and the score is kept as a double. equals and hashCode
 * both use all four fields, so they agree.
 */
package com.solrorio.mindzip.app.io.db.discover;

import com.solrorio.mindzip.app.io.rest.common.Rating;

import io.realm.RealmObject;

public class DiscoverRating extends RealmObject {

    private String hidden;

    private String liked;

    private String loved;

    private double rating;

    /**
     * A null rating leaves every string field null and the score at 0.0. Otherwise each value is
     * turned into text, so a liked value of 3, for example, is stored as "3".
     */
    public DiscoverRating(Rating rating) {
        if (rating == null) {
            return;
        }

        setHidden(String.valueOf(rating.getHidden()));
        setLiked(String.valueOf(rating.getLiked()));
        setLoved(String.valueOf(rating.getLoved()));
        setRating(rating.getRating());
    }

    /**
     * Realm needs a public constructor without arguments to create instances when reading.
     */
    public DiscoverRating() {
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getLoved() {
        return loved;
    }

    public void setLoved(String loved) {
        this.loved = loved;
    }

    public double getRating() {
        return rating;
    }

    public DiscoverRating setRating(double rating) {
        this.rating = rating;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscoverRating rating1 = (DiscoverRating) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(rating1.rating, rating) != 0) return false;
        if (hidden != null ? !hidden.equals(rating1.hidden) : rating1.hidden != null)
            return false;
        if (liked != null ? !liked.equals(rating1.liked) : rating1.liked != null)
            return false;
        return loved != null ? loved.equals(rating1.loved) : rating1.loved == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = hidden != null ? hidden.hashCode() : 0;
        result = 31 * result + (liked != null ? liked.hashCode() : 0);
        result = 31 * result + (loved != null ? loved.hashCode() : 0);
        temp = Double.doubleToLongBits(rating);
        // The 64-bit pattern of the score is folded into an int by XOR-ing its upper and lower
        // halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
