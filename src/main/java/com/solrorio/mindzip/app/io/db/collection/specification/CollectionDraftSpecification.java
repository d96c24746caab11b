/*
 * Query specification for the current user's unpublished collections: non-archived, authored by
 * the current user, publish flag false, and collection type equal to COLLECTION_TYPE_EMPTY. It is
 * then narrowed by a group on parent id and author.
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
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.PARENT_ID;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.PUBLISH_ID;
import static com.solrorio.mindzip.app.io.helper.Utils.getCurrentUser;

public class CollectionDraftSpecification implements Specification<CollectionRealm> {
    /**
     * Differs from the publish specification only in comparing the publish flag with false instead
     * of true.
     */
    @Override
    public RealmQuery<CollectionRealm> get(Realm realm) {
        // The published state is read through the collectionPublishInfo link, so the false
        // comparison follows that link for each row. The current user is looked up twice, once for
        // each author predicate.
        return realm.where(CollectionRealm.class)
                        .notEqualTo(COLLECTION_STATUS, COLLECTION_STATUS_ARCHIVED)
                        .equalTo(AUTHOR_ID, getCurrentUser(realm).getId())
                        .equalTo(PUBLISH_ID, false)
                        .equalTo(COLLECTION_TYPE, COLLECTION_TYPE_EMPTY)
                        .beginGroup()
                        .isNull(PARENT_ID)
                        .or()
                        .notEqualTo(AUTHOR_ID, getCurrentUser(realm).getId())
                        .endGroup();
    }
}
