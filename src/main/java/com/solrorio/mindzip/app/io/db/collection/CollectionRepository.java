/*
 * Writes, replaces and deletes collections in Realm together with the child objects they point to,
 * and builds lightweight detached copies for lists. Add and update both pass each thought through
 * saveThoughts and rebuild the collection's tags as the union of its thoughts' tags. Update works
 * as an upsert because it falls back to add when no stored collection has the incoming id. Remove
 * and update first look the collection up by its "id" field, so they accept either managed or
 * unmanaged input. getListLight reads through the repository's own realm, while the hooks use the
 * Realm passed to them.
 */
package com.solrorio.mindzip.app.io.db.collection;

import android.support.annotation.NonNull;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.base.RealmUpdate;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionAuthor;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionPublishInfo;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.MasterSlaveSettings;
import com.solrorio.mindzip.app.ui.bace.repository.BaseRepository;
import com.solrorio.mindzip.app.ui.bace.repository.Specification;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CollectionRepository extends BaseRepository<CollectionRealm> {
    public CollectionRepository(Realm realm) {
        super(realm, CollectionRealm.class);
    }

    /**
     * Children are written before the collection itself. Types with a primary key (author,
     * headlines, sources) go through copyToRealmOrUpdate, so re-adding the same author or headline
     * replaces the stored row. Rating, progress and publish info go through copyToRealm, which
     * inserts a new object each time.
     */
    @Override
    protected void realizationAdd(@NonNull CollectionRealm collectionRealm, Realm realm) {
        if (collectionRealm.getRating() != null) {
            realm.copyToRealm(collectionRealm.getRating());
        }
        if (collectionRealm.getAuthor() != null) {
            realm.copyToRealmOrUpdate(collectionRealm.getAuthor());
        }
        if (collectionRealm.getThoughts() != null) {
            // Tags are rebuilt only when thoughts are present, and any incoming tags are dropped.
            // Each tag is kept once, in first-seen order: thoughts tagged [a, b] and [b, c] give
            // [a, b, c]. With null thoughts, the tags given by the caller stay as they are.
            collectionRealm.setTags(new RealmList<>());
            for (CollectionThought collectionThought : collectionRealm.getThoughts()) {
                saveThoughts(collectionThought, realm);
                if (collectionThought.getTags() != null) {
                    for (String tag : collectionThought.getTags()) {
                        if (!collectionRealm.getTags().contains(tag)) {
                            collectionRealm.getTags().add(tag);
                        }
                    }
                }
            }
        }
        if (collectionRealm.getProgress() != null) {
            realm.copyToRealm(collectionRealm.getProgress());
        }
        if (collectionRealm.getPublishInfo() != null) {
            realm.copyToRealm(collectionRealm.getPublishInfo());
        }
        if (collectionRealm.getHeadlines() != null) {
            realm.copyToRealmOrUpdate(collectionRealm.getHeadlines());
        }

        if (collectionRealm.getSources() != null) {
            realm.copyToRealmOrUpdate(collectionRealm.getSources());
        }
        if (collectionRealm.getCategories() != null) {
            realm.copyToRealm(collectionRealm.getCategories());
        }
        // The collection is upserted by primary key last, so a collection with an existing id is
        // overwritten rather than rejected.
        realm.copyToRealmOrUpdate(collectionRealm);


    }

    /**
     * Deletes the stored collection and the objects it owns. A collection whose id is not stored
     * is a no-op.
     */
    @Override
    protected void realizationRemove(@NonNull CollectionRealm collectionRealm, Realm realm) {
        CollectionRealm collectionRealm1 = realm
                .where(CollectionRealm.class)
                .equalTo("id", collectionRealm.getId())
                .findFirst();
        if (collectionRealm1 == null) return;
        if (collectionRealm1.getRating() != null) {
            collectionRealm1.getRating().deleteFromRealm();
        }
        if (collectionRealm1.getThoughts() != null) {
            collectionRealm1.getThoughts().deleteAllFromRealm();
        }
        if (collectionRealm1.getHeadlines() != null) {
            collectionRealm1.getHeadlines().deleteAllFromRealm();
        }
        if (collectionRealm1.getSources() != null) {
            collectionRealm1.getSources().deleteAllFromRealm();
        }
        if (collectionRealm1.getCategories() != null) {
            collectionRealm1.getCategories().deleteAllFromRealm();
        }
        if (collectionRealm1.getProgress() != null) {
            collectionRealm1.getProgress().deleteFromRealm();
        }
        // The parent is deleted last because a Realm object is invalid after deleteFromRealm, and
        // reading its links would then throw.
        collectionRealm1.deleteFromRealm();
    }

    /**
     * Copies incoming data onto the stored collection in a fixed order. Tags set here can be
     * replaced by the thoughts step further down.
     */
    @Override
    protected void realizationUpdate(@NonNull CollectionRealm collectionRealm, Realm realm) {
        CollectionRealm collectionRealmDB = realm.where(CollectionRealm.class).equalTo("id", collectionRealm.getId()).findFirst();
        if (collectionRealmDB == null) {
            this.realizationAdd(collectionRealm, realm);
            return;
        }

        new RealmUpdate<>(collectionRealm, collectionRealmDB).update();
        // Null or empty incoming tags leave the stored tags untouched, so this step cannot clear
        // tags.
        if (collectionRealm.getTags() != null && collectionRealm.getTags().size() > 0) {
            collectionRealmDB.getTags().clear();
            for (int i = 0; i < collectionRealm.getTags().size(); i++) {
                collectionRealmDB.getTags().add(collectionRealm.getTags().get(i));
            }
        }

        // Author fields are merged one by one, and a null field keeps the stored value. If the
        // stored collection has no author, the incoming author is stored and attached.
        if (collectionRealm.getAuthor() != null) {
            CollectionAuthor collectionAuthor = collectionRealm.getAuthor();
            if (collectionRealmDB.getAuthor() == null) {
                collectionRealmDB.setAuthor(realm.copyToRealmOrUpdate(collectionAuthor));
            }
            if (collectionAuthor.getUserName() != null) {
                collectionRealmDB.getAuthor().setUserName(collectionAuthor.getUserName());
            }
            if (collectionAuthor.getLastName() != null) {
                collectionRealmDB.getAuthor().setLastName(collectionAuthor.getLastName());
            }
            if (collectionAuthor.getFirstName() != null) {
                collectionRealmDB.getAuthor().setFirstName(collectionAuthor.getFirstName());
            }
        }

        // Each update attaches a newly created settings object, so stored settings are rebuilt
        // from the incoming ones and not merged. The master flag is set to false only when a
        // parent id is present; otherwise it keeps the new object's default.
        if (collectionRealm.getMasterSlaveSettings() != null) {
            MasterSlaveSettings masterSlaveSettings = collectionRealm.getMasterSlaveSettings();
            collectionRealmDB.setMasterSlaveSettings(realm.createObject(MasterSlaveSettings.class));
            if (masterSlaveSettings.getParentId() != null) {
                collectionRealmDB.getMasterSlaveSettings().setMaster(false);
                collectionRealmDB.getMasterSlaveSettings().setParentId(masterSlaveSettings.getParentId());
            }
            if (masterSlaveSettings.getList() != null) {
                for (int i = 0; i < masterSlaveSettings.getList().size(); i++) {
                    collectionRealmDB.getMasterSlaveSettings().getList().add(realm.copyToRealm(masterSlaveSettings.getList().get(i)));
                }
            }
        }

        // A failure while copying progress is swallowed, so the stored progress stays as it was
        // and the rest of the update still runs.
        try {
            if (collectionRealm.getProgress() != null) {
                collectionRealmDB.setProgress(realm.copyToRealm(collectionRealm.getProgress()));
            }
        } catch (Exception e) {
        }
        // Every publish field is copied into a new managed object, including false and zero
        // values. Unlike the author, publish info is replaced whole rather than merged field by
        // field.
        if (collectionRealm.getPublishInfo() != null) {
            CollectionPublishInfo collectionPublishInfo = collectionRealm.getPublishInfo();
            collectionRealmDB.setPublishInfo(realm.createObject(CollectionPublishInfo.class));
            collectionRealmDB.getPublishInfo().setPublishedAt(collectionPublishInfo.getPublishedAt());
            collectionRealmDB.getPublishInfo().setPublish(collectionPublishInfo.isPublish());
            collectionRealmDB.getPublishInfo().setDraft(collectionPublishInfo.isDraft());
            collectionRealmDB.getPublishInfo().setNeedReaders(collectionPublishInfo.isNeedReaders());
            collectionRealmDB.getPublishInfo().setInviteOnly(collectionPublishInfo.isInviteOnly());
            collectionRealmDB.getPublishInfo().setUserIds(collectionPublishInfo.getUserIds());

        }

        // Clearing a managed list only unlinks its elements. The tags are then rebuilt from the
        // thoughts, overriding the tag copy above: incoming tags [x] with one thought tagged [a]
        // leave [a].
        if (collectionRealm.getThoughts() != null) {
            collectionRealmDB.getTags().clear();
            collectionRealmDB.getThoughts().clear();
            for (CollectionThought collectionThought : collectionRealm.getThoughts()) {
                saveThoughts(collectionThought, realm);
                if (collectionThought.getTags() != null) {
                    for (String tag : collectionThought.getTags()) {
                        if (!collectionRealmDB.getTags().contains(tag)) {
                            collectionRealmDB.getTags().add(tag);
                        }
                    }
                }
                collectionRealmDB.getThoughts().add(collectionThought);

            }
        }

        // Headlines are replaced as a set. Each one is upserted by its id and then linked again,
        // in the incoming order.
        if (collectionRealm.getHeadlines() != null) {
            collectionRealmDB.getHeadlines().clear();
            for (CollectionHeadline collectionHeadline : collectionRealm.getHeadlines()) {
                realm.copyToRealmOrUpdate(collectionHeadline);
                collectionRealmDB.getHeadlines().add(collectionHeadline);
            }
        }

    }

    /**
     * Persists a thought's linked objects and then the thought itself, upserting by key except for
     * the back side, which is inserted as a new object. Used by both add and update for each
     * thought.
     */
    private void saveThoughts(CollectionThought collectionThought, Realm realm) {
        if (collectionThought.getLearningRepetition() != null) {
            realm.copyToRealmOrUpdate(collectionThought.getLearningRepetition());
        }
        if (collectionThought.getSource() != null) {
            realm.copyToRealmOrUpdate(collectionThought.getSource());
        }
        if (collectionThought.getBackSide() != null) {
            realm.copyToRealm(collectionThought.getBackSide());
        }
        realm.copyToRealmOrUpdate(collectionThought);

    }

    /**
     * Supplies the key-field name to the base class. The lookups in this class filter on the
     * literal "id".
     */
    @Override
    protected String getPrimaryKey() {
        return Constant.ID;
    }

    // Returns unmanaged copies holding only the fields needed for list views.
    @Override
    public List<CollectionRealm> getListLight(Specification<CollectionRealm> specification) {
        // Runs the specification's query against the repository's realm and builds a new unmanaged
        // CollectionRealm for each non-null result. Scalars are copied directly, and author,
        // progress and publish info are detached with copyFromRealm. The thoughts, headlines, tags
        // and rating are left unset in the copies.
        RealmQuery<CollectionRealm> realmQuery = specification.get(realm);
        RealmResults<CollectionRealm> realmResults = realmQuery.findAll();
        List<CollectionRealm> collectionList = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            CollectionRealm collectionRealm = realmResults.get(i);
            CollectionRealm lightModel = new CollectionRealm();
            if (collectionRealm != null) {
                lightModel.setId(collectionRealm.getId());
                lightModel.setName(collectionRealm.getName());
                lightModel.setCollectionStatus(collectionRealm.getCollectionStatus());
                lightModel.setLearningStatus(collectionRealm.getLearningStatus());
                lightModel.setCollectionType(collectionRealm.getCollectionType());
                if (collectionRealm.getAuthor() != null) {
                    lightModel.setAuthor(realm.copyFromRealm(collectionRealm.getAuthor()));
                }
                lightModel.setCreatedAt(collectionRealm.getCreatedAt());
                lightModel.setSummary(collectionRealm.getSummary());
                lightModel.setLanguage(collectionRealm.getLanguage());
                lightModel.setLearningId(collectionRealm.getLearningId());
                lightModel.setPicture(collectionRealm.getPicture());
                if (collectionRealm.getProgress() != null) {
                    lightModel.setProgress(realm.copyFromRealm(collectionRealm.getProgress()));
                }
                lightModel.setSortPosition(collectionRealm.getSortPosition());
                if (collectionRealm.getPublishInfo() != null) {
                    lightModel.setPublishInfo(realm.copyFromRealm(collectionRealm.getPublishInfo()));
                }
                lightModel.setUpdatedAt(collectionRealm.getUpdatedAt());
                lightModel.setBackLanguage(collectionRealm.getBackLanguage());
                collectionList.add(lightModel);
            }
        }
        return collectionList;
    }
}
