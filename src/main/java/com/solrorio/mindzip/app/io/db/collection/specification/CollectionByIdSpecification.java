/*
 * Query specification that finds the non-archived CollectionRealm whose id field equals the id
 * given at construction.
 */
package com.solrorio.mindzip.app.io.db.collection.specification;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS_ARCHIVED;

public class CollectionByIdSpecification implements Specification<CollectionRealm> {

    private String id;

    /**
     * A null id is stored as an empty string, so the query always receives a non-null value to
     * compare.
     */
    public CollectionByIdSpecification(String id) {
        this.id = id == null ? "" : id;
    }

    @Override
    public RealmQuery<CollectionRealm> get(Realm realm) {
        // Archived collections are filtered out even when their id matches, so the query can come
        // back empty for an id that exists.
        return realm.where(CollectionRealm.class)
                        .equalTo(Constant.ID, id)
                        .notEqualTo(COLLECTION_STATUS, COLLECTION_STATUS_ARCHIVED);

    }
}
