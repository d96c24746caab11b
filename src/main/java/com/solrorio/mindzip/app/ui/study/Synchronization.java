/*
 * Reconciles a local list of collections with a server map keyed by collection id, and holds a
 * repository on the default Realm plus a REST client. init must run before destroy, since destroy
 * uses the repository that init creates; merge does not touch either field.
 */
package com.solrorio.mindzip.app.ui.study;

import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.rest.Rest;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Synchronization {
    private CollectionRepository repository;
    private Rest rest;

    public void init() {
        Realm realm = Realm.getDefaultInstance();
        repository = new CollectionRepository(realm);
        rest = new Rest();
    }
    /**
     * Changes both arguments: replaces entries of the local list in place, removes every matched
     * key from the server map, then appends what is left. Example: local [A updatedAt 5, C],
     * server {A updatedAt 7, B} gives [server A, C, B].
     */
    public List<CollectionRealm> merge(List<CollectionRealm> localCollection, HashMap<String, CollectionRealm> serverCollection) {
        for (int i = 0; i < localCollection.size(); i++) {
            CollectionRealm serverLabel = serverCollection.get(localCollection.get(i).getId());
            if (serverLabel != null) {
                 // Only a strictly newer server copy wins; on equal timestamps the local copy is
                 // kept.
                 if(localCollection.get(i).getUpdatedAt() < serverLabel.getUpdatedAt()){
                     localCollection.set(i, serverLabel);
                 }
                 serverCollection.remove(localCollection.get(i).getId());
            }
        }
        // Server-only collections are appended in the map's iteration order, which a HashMap does
        // not fix.
        for (Map.Entry<String, CollectionRealm> entry : serverCollection.entrySet()) {
            localCollection.add(entry.getValue());
        }
        return localCollection;

    }

    public void destroy() {
        repository.destroy();
    }
}
