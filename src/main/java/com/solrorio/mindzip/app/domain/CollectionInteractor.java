/*
 * Contract for loading, deleting, finishing and resetting collections stored as CollectionRealm
 * objects, and for listing the current ones; each call returns a deferred Rx result.
 */
package com.solrorio.mindzip.app.domain;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface CollectionInteractor {

    Single<CollectionRealm> fetchCollection(String collectionId);

    Completable deleteCollection(CollectionRealm collection);

    Completable finishCollection(CollectionRealm collection);

    Completable resetCollection(CollectionRealm collection);

    Single<List<CollectionRealm>> getCurrentCollection();
}
