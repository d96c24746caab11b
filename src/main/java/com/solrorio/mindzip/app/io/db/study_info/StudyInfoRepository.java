package com.solrorio.mindzip.app.io.db.study_info;

import android.support.annotation.NonNull;

import com.solrorio.mindzip.app.ui.bace.repository.BaseRepository;

import io.realm.Realm;

public class StudyInfoRepository extends BaseRepository<StudyCoachDto> {
    public StudyInfoRepository(Realm realm) {
        super(realm, StudyCoachDto.class);
    }

    /**
     * Full replace: every StudyCoachDto and StudyCollection row is deleted first, so only this
     * data's collections remain. Deleting after the copies would wipe them.
     */
    @Override
    protected void realizationAdd(@NonNull StudyCoachDto data, Realm realm) {
        realm.delete(StudyCoachDto.class);
        realm.delete(StudyCollection.class);
        // The copy takes the collections and their progress with it; copying them on their own as
        // well would store each progress again.
        realm.copyToRealmOrUpdate(data);
    }

    /**
     * Deletes every StudyCoachDto, not only data. StudyCollection rows are kept.
     */
    @Override
    protected void realizationRemove(@NonNull StudyCoachDto data, Realm realm) {
        realm.delete(StudyCoachDto.class);
    }

    /**
     * Update is the same full replace as add.
     */
    @Override
    protected void realizationUpdate(@NonNull StudyCoachDto data, Realm realm) {
        realizationAdd(data, realm);
    }

    @Override
    protected String getPrimaryKey() {
        return "id";
    }
}
