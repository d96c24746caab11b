/*
 * Query specification that selects non-archived collections whose collectionType field equals the
 * type passed in.
 */
package com.solrorio.mindzip.app.io.db.collection.specification;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS_ARCHIVED;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_TYPE;

public class CollectionByTypeSpecification implements Specification<CollectionRealm> {

    private String type;

    /**
     * Unlike the id specification, this keeps the type exactly as given, null included, and passes
     * it straight to equalTo.
     */
    public CollectionByTypeSpecification(String type) {
        this.type = type;
    }

    @Override
    public RealmQuery<CollectionRealm> get(Realm realm) {
        // Both conditions are joined with an implicit and: the type must match and the status must
        // not be archived.
        return realm.where(CollectionRealm.class)
                        .equalTo(COLLECTION_TYPE, type)
                        .notEqualTo(COLLECTION_STATUS, COLLECTION_STATUS_ARCHIVED);
    }
}
