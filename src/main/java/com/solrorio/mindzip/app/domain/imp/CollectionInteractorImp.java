/*
 * Collection use cases backed by the default Realm; only getCurrentCollection does work here. Rest
 * is injected in the constructor through the app component, so that component must exist before
 * this class is built.
 */
package com.solrorio.mindzip.app.domain.imp;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.domain.CollectionInteractor;
import com.solrorio.mindzip.app.domain.base.BaseInteractor;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.rest.Rest;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class CollectionInteractorImp extends BaseInteractor implements CollectionInteractor {

    @Inject
    Rest rest;

    public CollectionInteractorImp() {
        App.getAppComponent().inject(this);

    }

    @Override
    public Single<CollectionRealm> fetchCollection(String collectionId) {
        return null;
    }

    @Override
    public Completable deleteCollection(CollectionRealm collection) {
        return null;
    }

    @Override
    public Completable finishCollection(CollectionRealm collection) {
        return null;
    }

    @Override
    public Completable resetCollection(CollectionRealm collection) {
        return null;
    }

    @Override
    public Single<List<CollectionRealm>> getCurrentCollection() {
        // The callable runs at subscription time on the new thread chosen by threadToUiSingle, so
        // the Realm instance is opened and released on that same thread.
        return Single.fromCallable(()->{
            CollectionRepository wellDb = new CollectionRepository(Realm.getDefaultInstance());
            // Loads the collections matching CollectionCurrentSpecification through getListLight.
            List<CollectionRealm> list = wellDb.getListLight(new CollectionCurrentSpecification());
            // Destroys the repository before the list is returned, so the Realm opened two lines
            // above is not left open by this call.
            wellDb.destroy();
            return list;
        }).compose(threadToUiSingle());

    }
}
