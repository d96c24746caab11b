/*
 * Query for the discover model: selects every DiscoverModel row, with no filter, from the Realm it
 * is given.
 */
package com.solrorio.mindzip.app.ui.discover.model;

import com.solrorio.mindzip.app.io.db.discover.DiscoverModel;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmQuery;

public class DiscoverSpecification implements Specification<DiscoverModel> {
    @Override
    public RealmQuery<DiscoverModel> get(Realm realm) {
        return realm.where(DiscoverModel.class);
    }
}
