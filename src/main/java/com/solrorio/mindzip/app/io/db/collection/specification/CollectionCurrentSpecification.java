/*
 * Query specification for collections currently being learned: non-archived, learning status equal
 * to Constant.CURRENT, and collection type equal to COLLECTION_TYPE_EMPTY. Results are limited to
 * collections with no master/slave parent id or authored by someone other than the current user.
 */
package com.solrorio.mindzip.app.io.db.collection.specification;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.AUTHOR_ID;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS_ARCHIVED;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_TYPE;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_TYPE_EMPTY;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.LEARNING_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.PARENT_ID;
import static com.solrorio.mindzip.app.io.helper.Utils.getCurrentUser;

public class CollectionCurrentSpecification implements Specification<CollectionRealm> {

    @Override
    public RealmQuery<CollectionRealm> get(Realm realm) {
        // The user lookup may return null. In that case the author comparison uses an empty string
        // instead of dereferencing the user.
        UserRealmObject user = getCurrentUser(realm);
        String id = user != null ? user.getId() : "";
        // Predicates before beginGroup are joined with and. Inside the group, or means a
        // parentless collection passes whatever its author. A collection with a parent passes only
        // when its author id differs from id.
        return realm.where(CollectionRealm.class)
                        .notEqualTo(COLLECTION_STATUS, COLLECTION_STATUS_ARCHIVED)
                        .equalTo(LEARNING_STATUS, Constant.CURRENT)
                        .equalTo(COLLECTION_TYPE, COLLECTION_TYPE_EMPTY)
                        .beginGroup()
                        .isNull(PARENT_ID)
                        .or()
                        .notEqualTo(AUTHOR_ID, id)
                        .endGroup();
    }
}
