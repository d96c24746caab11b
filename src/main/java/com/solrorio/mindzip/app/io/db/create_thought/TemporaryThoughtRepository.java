/*
 * Saves, updates and deletes temporary thoughts in Realm, handling each thought's source along
 * with it. The base repository calls these hooks with an open Realm, and updates go through the
 * same path as adds.
 */
package com.solrorio.mindzip.app.io.db.create_thought;

import android.support.annotation.NonNull;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.repository.BaseRepository;

import io.realm.Realm;

public class TemporaryThoughtRepository extends BaseRepository<TemporaryThought> {

    public TemporaryThoughtRepository(Realm realm) {
        super(realm, TemporaryThought.class);
    }

    @Override
    protected void realizationAdd(@NonNull TemporaryThought temporaryThought, Realm realm) {

        // The source is upserted by its id first, then the thought, so both end up stored or
        // replaced under their primary keys.
        if (temporaryThought.getSource() != null) {
            realm.copyToRealmOrUpdate(temporaryThought.getSource());
        }
        realm.copyToRealmOrUpdate(temporaryThought);
    }

    @Override
    protected void realizationRemove(@NonNull TemporaryThought temporaryThought, Realm realm) {
        // The source is deleted explicitly before its owner, because deleting the thought alone
        // would leave the source row behind.
        if (temporaryThought.getSource() != null) {
            temporaryThought.getSource().deleteFromRealm();
        }
        temporaryThought.deleteFromRealm();
    }

    @Override
    protected void realizationUpdate(@NonNull TemporaryThought temporaryThought, Realm realm) {
        // Update reuses add, so an existing thought with the same id is overwritten by the upsert
        // in realizationAdd.
        add(temporaryThought);
    }

    @Override
    protected String getPrimaryKey() {
        return Constant.ID;
    }
}
