/*
 * Holds what one chapter header row needs: the collection, the headline to show, and the
 * zero-based position of the chosen headline. Setters return the same object so calls can be
 * chained. Equality and hash code cover all three fields and treat two nulls as equal.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;

public class AllThoughtHeadlineItem {
    private CollectionRealm collection;
    private CollectionHeadline headline;
    /**
     * Zero-based index of the selected headline; the header row shows it plus one, so 0 is
     * displayed as chapter 1.
     */
    private int choice;

    public AllThoughtHeadlineItem(CollectionRealm collection, CollectionHeadline headline, int choice) {
        this.collection = collection;
        this.headline = headline;
        this.choice = choice;
    }

    public CollectionRealm getCollection() {
        return collection;
    }

    public AllThoughtHeadlineItem setCollection(CollectionRealm collection) {
        this.collection = collection;
        return this;
    }

    public CollectionHeadline getHeadline() {
        return headline;
    }

    public AllThoughtHeadlineItem setHeadline(CollectionHeadline headline) {
        this.headline = headline;
        return this;
    }

    public int getChoice() {
        return choice;
    }

    public AllThoughtHeadlineItem setChoice(int choice) {
        this.choice = choice;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AllThoughtHeadlineItem item = (AllThoughtHeadlineItem) o;

        // The cheap int comparison runs first; the two object fields are compared only when the
        // choices match.
        if (choice != item.choice) return false;
        if (collection != null ? !collection.equals(item.collection) : item.collection != null)
            return false;
        return headline != null ? headline.equals(item.headline) : item.headline == null;

    }

    @Override
    public int hashCode() {
        // A null field adds 0, so items whose fields are both null hash alike, which matches
        // equals.
        int result = collection != null ? collection.hashCode() : 0;
        result = 31 * result + (headline != null ? headline.hashCode() : 0);
        result = 31 * result + choice;
        return result;
    }
}
