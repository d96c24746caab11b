/*
 * Query specification that lists the non-archived collections whose author id equals the current
 * user's id, looked up from the passed Realm.
 */
package com.solrorio.mindzip.app.io.db.collection.specification;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.AUTHOR_ID;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS;
import static com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant.COLLECTION_STATUS_ARCHIVED;
import static com.solrorio.mindzip.app.io.helper.Utils.getCurrentUser;

public class CollectionCreateSpecification implements Specification<CollectionRealm> {

    @Override
    public RealmQuery<CollectionRealm> get(Realm realm) {
        // Unlike the draft and publish specifications, this applies no publish, type or parent
        // filter. It therefore returns both published and unpublished collections of every type by
        // this author.
        return realm.where(CollectionRealm.class)
                        .notEqualTo(COLLECTION_STATUS, COLLECTION_STATUS_ARCHIVED)
                        .equalTo(AUTHOR_ID, getCurrentUser(realm).getId());
    }
}
