/*
 * Query specification for finished collections: non-archived, learning status equal to the
 * finished constant, and collection type equal to COLLECTION_TYPE_EMPTY. The grouped clause then
 * keeps only collections with no master/slave parent id, or those written by someone other than
 * the current user, who is read from the same Realm.
 */
package com.solrorio.mindzip.app.io.db.collection.specification;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.AUTHOR_ID;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS_ARCHIVED;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_TYPE;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_TYPE_EMPTY;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.LEARNING_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.LEARNING_STATUS_FINISHED;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.PARENT_ID;
import static com.solrorio.mindzip.app.io.helper.Utils.getCurrentUser;

public class CollectionCompleteSpecification implements Specification<CollectionRealm> {
    /**
     * The current user's id is read on every call, so the query reflects the user stored in the
     * passed realm at the moment get runs.
     */
    @Override
    public RealmQuery<CollectionRealm> get(Realm realm) {
        // Conditions outside the group are joined with and, so a row must pass all of them and
        // also at least one branch between beginGroup and endGroup.
        return realm.where(CollectionRealm.class)
                        .notEqualTo(COLLECTION_STATUS, COLLECTION_STATUS_ARCHIVED)
                        .equalTo(LEARNING_STATUS, LEARNING_STATUS_FINISHED)
                        .equalTo(COLLECTION_TYPE, COLLECTION_TYPE_EMPTY)
                        .beginGroup()
                        .isNull(PARENT_ID)
                        .or()
                        .notEqualTo(AUTHOR_ID, getCurrentUser(realm).getId())
                        .endGroup();
    }
}
