/*
 * Stores and removes the discover model through the shared base repository, with each write in its
 * own Realm transaction keyed on the id field.
 */
package com.solrorio.mindzip.app.ui.discover.model;

import android.support.annotation.NonNull;

import com.solrorio.mindzip.app.io.db.discover.DiscoverModel;
import com.solrorio.mindzip.app.ui.bace.repository.BaseRepository;

import io.realm.Realm;

public class DiscoverRepository extends BaseRepository<DiscoverModel> {
    public DiscoverRepository(Realm realm) {
        super(realm, DiscoverModel.class);
    }

    /**
     * Upsert: copyToRealmOrUpdate replaces the row with the same id or inserts a new one.
     */
    @Override
    protected void realizationAdd(@NonNull DiscoverModel item, Realm realm) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();
    }

    /**
     * The item must already be managed, since deleteFromRealm works only on objects stored in a
     * Realm.
     */
    @Override
    protected void realizationRemove(@NonNull DiscoverModel item, Realm realm) {
        realm.beginTransaction();
        item.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * Update delegates to add, so it performs the same upsert by primary key.
     */
    @Override
    protected void realizationUpdate(@NonNull DiscoverModel item, Realm realm) {
        add(item);
    }

    @Override
    protected String getPrimaryKey() {
        return "id";
    }
}
