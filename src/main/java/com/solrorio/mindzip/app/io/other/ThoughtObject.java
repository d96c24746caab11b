/*
 * Groups a list of temporary thoughts with an optional headline and collection. Either constructor
 * leaves the fields it does not take as null, and each setter returns the same instance so callers
 * can fill it in one chained expression.
 */
package com.solrorio.mindzip.app.io.other;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThought;

import java.util.List;

public class ThoughtObject {

    private List<TemporaryThought> list;
    private CollectionHeadline headline;
    private CollectionRealm collection;

    /**
     * Stores the given list itself, so later changes to that list show through getList.
     */
    public ThoughtObject(List<TemporaryThought> list) {
        this.list = list;
    }

    public List<TemporaryThought> getList() {
        return list;
    }

    public ThoughtObject setList(List<TemporaryThought> list) {
        this.list = list;
        return this;
    }

    public CollectionHeadline getHeadline() {
        return headline;
    }

    public ThoughtObject setHeadline(CollectionHeadline headline) {
        this.headline = headline;
        return this;
    }

    public ThoughtObject() {
    }

    public CollectionRealm getCollection() {
        return collection;
    }

    public ThoughtObject setCollection(CollectionRealm collection) {
        this.collection = collection;
        return this;
    }
}
