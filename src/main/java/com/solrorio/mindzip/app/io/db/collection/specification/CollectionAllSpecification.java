/*
 * Query specification that selects every stored CollectionRealm except archived ones. It returns
 * an unexecuted RealmQuery that the caller can refine further or run.
 */
package com.solrorio.mindzip.app.io.db.collection.specification;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS_ARCHIVED;

public class CollectionAllSpecification implements Specification<CollectionRealm> {
    @Override
    public RealmQuery<CollectionRealm> get(Realm realm) {
        // Compares the collectionStatus field against the archived constant, so a row with any
        // other status value passes.
        return realm.where(CollectionRealm.class)
                        .notEqualTo(COLLECTION_STATUS, COLLECTION_STATUS_ARCHIVED);
    }
}
