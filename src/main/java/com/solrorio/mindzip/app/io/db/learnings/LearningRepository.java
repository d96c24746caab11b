/*
 * Stores Learning records together with their repetitions through the hooks BaseRepository calls
 * with an open Realm. Adding and updating are the same upsert by primary key, and removal deletes
 * each repetition before its learning.
 */
package com.solrorio.mindzip.app.io.db.learnings;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import com.solrorio.mindzip.app.ui.bace.repository.BaseRepository;

import io.realm.Realm;

public class LearningRepository extends BaseRepository<Learning> {

    public LearningRepository(Realm realm) {
        super(realm, Learning.class);
    }

    @Override
    protected void realizationAdd(@NonNull Learning learning, Realm realm) {
        for (LearningRepetition learningRepetition : learning.getRepetitions()) {
            // Each repetition is upserted by its id before the learning that links to it.
            realm.copyToRealmOrUpdate(learningRepetition);
        }
        realm.copyToRealmOrUpdate(learning);
    }

    @Override
    protected void realizationRemove(@NonNull Learning learning, Realm realm) {
        // Copied into an ArrayList first, because deleting an object from Realm also removes it
        // from the live RealmList being iterated.
        for (LearningRepetition learningRepetition : new ArrayList<>(learning.getRepetitions())) {
            learningRepetition.deleteFromRealm();
        }
        // The learning is deleted last, since its repetition list had to be read while it was
        // still valid.
        learning.deleteFromRealm();
    }

    @Override
    protected void realizationUpdate(@NonNull Learning learning, Realm realm) {
        // Update reuses the upsert in realizationAdd, so it also creates the records if they are
        // missing.
        realizationAdd(learning, realm);
    }

    @Override
    protected String getPrimaryKey() {
        // Must match the @PrimaryKey field name "id" declared in Learning.
        return "id";
    }

}
