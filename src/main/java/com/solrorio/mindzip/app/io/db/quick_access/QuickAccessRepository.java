/*
 * Saves and deletes quick-access entries in Realm for the base repository; add and update both use
 * copyToRealmOrUpdate, so saving an existing id overwrites that row instead of failing.
 */
package com.solrorio.mindzip.app.io.db.quick_access;

import android.support.annotation.NonNull;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.repository.BaseRepository;

import io.realm.Realm;

public class QuickAccessRepository extends BaseRepository<QuickAccessModel> {
    public QuickAccessRepository(Realm realm) {
        super(realm, QuickAccessModel.class);
    }

    @Override
    protected void realizationAdd(@NonNull QuickAccessModel data, Realm realm) {
        realm.copyToRealmOrUpdate(data);
    }

    @Override
    protected void realizationRemove(@NonNull QuickAccessModel data, Realm realm) {
        // Deletes the object itself rather than querying by id, so data must be a managed Realm
        // object.
        data.deleteFromRealm();
    }

    @Override
    protected void realizationUpdate(@NonNull QuickAccessModel data, Realm realm) {
        realm.copyToRealmOrUpdate(data);
    }

    @Override
    protected String getPrimaryKey() {
        return Constant.ID;
    }
}
