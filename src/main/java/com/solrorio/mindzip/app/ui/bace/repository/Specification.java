/*
 * Builds a RealmQuery on a given Realm to select the objects a repository reads.
 */
package com.solrorio.mindzip.app.ui.bace.repository;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

public interface Specification<T extends RealmObject> {
    RealmQuery<T> get(Realm realm);
}
