/*
 * Collection-level study actions built on BaseInteractor: resetting, finishing, deleting and
 * downloading collections, and finishing, resetting or deleting single thoughts. Most actions
 * change the local Realm, run the caller's Runnable and send the change to the server without
 * waiting for the response or using it. delete is the exception and reports server failures
 * through runnableError. Thought changes go through calculationProgressCollection, which restamps
 * the owning collection and recomputes its progress inside a transaction on the shared Realm.
 * Collection changes post StudyUpdate through calculationThoughtForMinutes.
 */
package com.solrorio.mindzip.app.ui.study.interactor;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionBuilder;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionProgress;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.collection.get_one_collection.GetOneCollection;
import com.solrorio.mindzip.app.io.rest.collection.update_thoughts.UpdateThought;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;

import java.util.Date;

public class CollectionInteractor extends BaseInteractor {

    /**
     * Reloads the collection by id and clears every thought's repetition, leaving it CURRENT with
     * no progress. The runnable runs after the save and the StudyUpdate(true) post complete. The
     * server update is sent at once, without waiting for the local save.
     */
    public void reset(CollectionRealm collectionRealm, Runnable runnable) {
        collectionRealm = getRepository().get(new CollectionByIdSpecification(collectionRealm.getId()));
        for (CollectionThought thought : collectionRealm.getThoughts()) {
            clearLearning(thought.getLearningRepetition());
        }
        collectionRealm.setLearningStatus(Constant.CURRENT);
        collectionRealm.setProgress(null);
        collectionRealm.setUpdatedAt(new Date().getTime());
        getRepository()
               .addAsync(collectionRealm)
               .flatMapCompletable(collection -> calculationThoughtForMinutes(true))
               .subscribe(runnable::run);

        Observable<BaseResponse> observable =
                getRest().get().updateLearning(
                        collectionRealm.getLearningId(),
                        CollectionUtils.generationLearningObj(collectionRealm));
        getRest().call(observable,
                response -> {
                });
    }


    /**
     * Link downloads fetch by share path, are built without learning data and are not stored. For
     * ids, the user endpoint is used when the collection is already saved and the public endpoint
     * otherwise. Local progress is copied with copyFromRealm so it stays readable after that Realm
     * closes. Only already saved collections are written back. Any error falls back to the stored
     * copy for the id.
     */
    public Single<CollectionRealm> downloadCollection(String id, boolean isLink) {
        if (isLink) {
            return getRest()
                    .get()
                    .getCollectionByPath(id)
                    .map(r -> new CollectionBuilder().build(r.getCollection(), null))
                    .compose(singleCall());
        } else {
            boolean downloaded = Utils.hasCollection(id);
            Single<GetOneCollection> result = downloaded ?
                    getRest().get().getUserCollection(id).singleOrError() :
                    getRest().get().getPublicCollection(id).singleOrError();
            return result.map(response -> new CollectionBuilder().build(response.getResult().getCollection(),
                    response.getResult().getLearning()))
                    .map(collectionRealm -> {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            CollectionRealm realmCollection = realm
                                    .where(CollectionRealm.class)
                                    .equalTo(Constant.ID, id).findFirst();
                            collectionRealm.setProgress(realmCollection != null && realmCollection.getProgress() != null
                                    ? realm.copyFromRealm(realmCollection.getProgress())
                                    : null);
                        } finally {
                            realm.close();
                        }
                        return collectionRealm;
                    })
                    .compose(singleCall())
                    .doAfterSuccess(collectionRealm -> {
                        if (downloaded)
                            getRepository().updateAsync(collectionRealm)
                                    .subscribe(aBoolean -> {
                                    }, Throwable::printStackTrace);
                    })
                    .onErrorResumeNext(getRepository().getAsync(new CollectionByIdSpecification(id)));
        }
    }

    /**
     * Zeros every repetition field. resetThought calls it inside a write transaction.
     */
    private void clearLearning(LearningRepetition learning) {
        learning.setLearnDate(0l);
        learning.setHideUntilDate(0l);
        learning.setCount(0);
        learning.setFinished(false);
        learning.setLoveCount(0);
        learning.setHideStatus(0);
        learning.setStatus(0);
    }

    /**
     * Builds the share address from the author's user name and the link id returned by the server,
     * and hands it to getObject.
     */
    public void getSharingLink(BaseView baseView, CollectionRealm collectionRealm, GetObject<String> getObject) {
        getRest().call(baseView,
                getRest().get()
                         .getLink(collectionRealm.getId()),
                getLink -> {
                    String cat = "http://share.example/fl/" +
                            collectionRealm.getAuthor().getUserName()
                            + "/" + getLink.getResult();
                    getObject.get(cat);
                });
    }

    public void deleteThought(CollectionThought thought, Runnable runnable) {
        // Read before deletion, because a deleted Realm object can no longer be read.
        String collectionId = thought.getCollectionId();
        // The server delete is sent first, and the local delete proceeds whatever its result.
        getRest().call(getRest().get().deleteThoughts(thought.getCollectionId(),
                thought.getId()),
                response -> {
                });
        getRealm().beginTransaction();
        if (!thought.isManaged()) {
            thought = getRealm().where(CollectionThought.class)
                                .equalTo("id", thought.getId()).findFirst();
        }
        if (thought != null) {
            thought.deleteFromRealm();
        }
        getRealm().commitTransaction();
        runnable.run();
        calculationProgressCollection(collectionId);
    }

    /**
     * An unmanaged thought is replaced by its stored copy. If none exists, the method returns
     * without running the runnable. Progress is recalculated before the runnable runs, the reverse
     * of resetThought.
     */
    public void finishThought(CollectionThought thought, Runnable runnable) {
        if (!thought.isManaged()) {
            thought = getRealm().where(CollectionThought.class)
                                .equalTo(Constant.ID, thought.getId()).findFirst();
        }
        if (thought == null) return;
        getRealm().beginTransaction();
        thought.getLearningRepetition().setFinished(true);
        getRealm().commitTransaction();
        calculationProgressCollection(thought.getCollectionId());
        runnable.run();
        Observable<BaseResponse> observable =
                getRest().get().updateThoughtsRepetition(
                        thought.getCollectionLearningId(), new UpdateThought(thought));
        getRest().call(observable, collectionWithLearning -> {
        });

    }

    /**
     * Does nothing when the collection is missing. The transaction makes the copyToRealm inside
     * calculateProgress a valid write.
     */
    private void calculationProgressCollection(String collectionId) {
        CollectionRealm realmCollection = getRealm().where(CollectionRealm.class)
                                                    .equalTo(Constant.ID, collectionId).findFirst();
        if (realmCollection == null) return;
        getRealm().beginTransaction();
        realmCollection.setUpdatedAt(new Date().getTime());
        calculateProgress(realmCollection, getRealm());
        getRealm().commitTransaction();
    }

    /**
     * Same lookup and early return as finishThought. The repetition is cleared, the runnable runs,
     * and then progress is recalculated.
     */
    public void resetThought(CollectionThought thought, Runnable runnable) {
        if (!thought.isManaged()) {
            thought = getRealm().where(CollectionThought.class)
                                .equalTo(Constant.ID, thought.getId()).findFirst();
        }
        if (thought == null) return;
        getRealm().beginTransaction();
        clearLearning(thought.getLearningRepetition());
        getRealm().commitTransaction();
        runnable.run();
        calculationProgressCollection(thought.getCollectionId());
        Observable<BaseResponse> observable =
                getRest().get().updateThoughtsRepetition(
                        thought.getCollectionLearningId(), new UpdateThought(thought));
        getRest().call(observable, collectionWithLearning -> {
        });
    }


    /**
     * Forces FINISHED and full 100 progress whatever the thoughts' state. It saves synchronously
     * and then posts StudyUpdate(true) before the runnable runs.
     */
    public void finish(CollectionRealm collectionRealm, Runnable runnable) {
        collectionRealm.setLearningStatus(Constant.FINISHED);
        CollectionProgress progress = new CollectionProgress(100, 100, 100, 100);
        collectionRealm.setProgress(progress);
        collectionRealm.setUpdatedAt(new Date().getTime());
        getRepository().update(collectionRealm);
        calculationThoughtForMinutes(runnable, true);

        Observable<BaseResponse> observable = getRest().get().updateLearning(
                collectionRealm.getLearningId(),
                CollectionUtils.generationLearningObj(collectionRealm));
        getRest().call(observable, collectionWithLearning -> {
        });
    }

    public void delete(CollectionRealm collectionRealm, Runnable runnable) {
        delete(collectionRealm, runnable, null);
    }

    public void saveCollectionAndRecalculation(CollectionRealm collectionRealm,
                                               Runnable runnable) {
        getRepository()
                .addAsync(collectionRealm,
                        () -> calculationThoughtForMinutes(runnable, true));
    }

    /**
     * A null collection returns without running either runnable. The collection is archived and
     * removed from quick access, and the user is synced. The request body is generated before
     * removeAsync, while the object can still be read. Own collections send the full archived
     * collection; others call describeCollection. A server failure only triggers runnableError,
     * and the local removal stays.
     */
    public void delete(CollectionRealm collectionRealm,
                       Runnable runnable, Runnable runnableError) {

        if (collectionRealm == null) {
            return;
        }

        String userId = Utils.getUserId();
        collectionRealm.setCollectionStatus(Constant.ARCHIVED);

        if (getQuickAccessRepository().hasIn(collectionRealm.getId())) {
            getQuickAccessRepository().remove(collectionRealm.getId());
            updateUser(() -> {
            });
        }

        Observable<BaseResponse> observable =
                collectionRealm.getAuthor().getId().equals(userId) ?
                        getRest().get().updateCollection(
                                CollectionUtils.generationCollection(collectionRealm),
                                collectionRealm.getId())
                        : getRest().get().describeCollection(collectionRealm.getId());

        getRepository().removeAsync(collectionRealm, () -> {
            calculationThoughtForMinutes(runnable, true);
            getRest().call(observable,
                    response -> {
                    },
                    e -> {
                        e.printStackTrace();
                        if (runnableError != null) {
                            runnableError.run();
                        }
                    });
        });
    }

}
