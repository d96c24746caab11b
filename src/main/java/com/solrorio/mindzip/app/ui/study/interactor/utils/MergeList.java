/*
 * Reconciles the collections fetched from the server through GetMyCollection with those stored in
 * the local repository and returns one combined list. merge first computes progress on the fetched
 * collections through the interactor. mergeList then keeps the newer copy of each matched pair,
 * sends local changes and local-only collections back through the interactor, appends server-only
 * collections, and renumbers the sort positions from 0.
 */
package com.solrorio.mindzip.app.ui.study.interactor.utils;

import com.solrorio.mindzip.app.io.db.collection.CollectionBuilder;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.collection.get_my_collection.GetMyCollection;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MergeList {
    private BaseInteractor interactor;
    private CollectionRepository repository;
    private GetMyCollection getMyCollection;

    public MergeList(BaseInteractor baseInteractor, CollectionRepository repository, GetMyCollection getMyCollection) {
        this.repository = repository;
        this.getMyCollection = getMyCollection;
        this.interactor = baseInteractor;
    }

    /**
     * getMyCollection must already hold a result. Progress is computed before the merge, so a
     * server copy that wins already carries its progress.
     */
    public List<CollectionRealm> merge() {
        List<CollectionRealm> fetchedCollections = new CollectionBuilder().buildList(getMyCollection.getResult());
        for (CollectionRealm collection : fetchedCollections) {
            interactor.calculateProgress(collection);
        }
        List<CollectionRealm> collectionsDataBase = repository.getList();
        return mergeList(fetchedCollections, collectionsDataBase);
    }

    /**
     * Collections are matched with CollectionRealm.equals. When updatedAt is equal the server copy
     * wins, because the comparison is strict.
     */
    public List<CollectionRealm> mergeList(List<CollectionRealm> realmCollection, List<CollectionRealm> dataBaseCollection) {

        List<CollectionRealm> resultList = new ArrayList<>();

        for (CollectionRealm local : dataBaseCollection) {
            boolean contains = false;
            boolean localTime = false;
            for (CollectionRealm server : realmCollection) {
                if (local.equals(server)) {
                    contains = true;
                    localTime = local.getUpdatedAt() > server.getUpdatedAt();
                    Utils.LOG_EVENT("EVENT_TEST", server.getName(), localTime, local.getUpdatedAt(), server.getUpdatedAt()
                    );
                    resultList.add(localTime ? local : server);
                    break;
                }
            }
            if (!contains) {
                // The collection is missing on the server. It is kept in the result and is sent
                // for creation only when Utils.isMy accepts it.
                postThisCollection(local);
                resultList.add(local);
            } else if (localTime) {
                // The local copy is newer, so it is sent as an update with an empty callback and
                // the result is not awaited.
                updateCollection(local);
            }
        }

        // Adds server collections that have no local match. The inner scan does not stop early,
        // but that does not change the result.
        for (CollectionRealm realmCollectionObject : realmCollection) {
            boolean contains = false;
            for (CollectionRealm localCollection : resultList) {
                if (realmCollectionObject.equals(localCollection)) {
                    contains = true;
                }
            }
            if (!contains) {
                resultList.add(realmCollectionObject);
            }
        }
        //отсортировать по позиции
        Collections.sort(resultList, (o1, o2) -> o1.getSortPosition() - o2.getSortPosition());

        //переназначить позиции
        for (int i = 0; i < resultList.size(); i++) {
            // Positions become 0 to n-1 in sorted order, so positions 3, 7, 7 become 0, 1, 2. This
            // changes the collection objects themselves.
            resultList.get(i).setSortPosition(i);
        }

        return resultList;
    }

    private void postThisCollection(CollectionRealm local) {

        if (Utils.isMy(local)) {
            interactor.createCollectionWithLearning(local);
        }
    }

    private void updateCollection(CollectionRealm object) {
        interactor.update(object, () -> {
        });
    }
}
