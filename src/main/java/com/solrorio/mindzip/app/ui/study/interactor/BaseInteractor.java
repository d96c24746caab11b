/*
 * Shared base for the study interactors: it holds one Realm opened at construction, repositories
 * bound to that Realm, a REST client and the cached current user, and it wraps server calls whose
 * results are written to Realm and then announced over EventBus. The getters reopen the Realm and
 * rebind a repository when its Realm has been closed, so subclasses reach data through getRealm(),
 * getRepository() and the other getters rather than the fields. Background work runs on new
 * threads and comes back on the Android main thread through singleCall() or threadToUiSingle().
 * Sync keeps a time string in shared preferences: firstCall() merges the full saved list and
 * uploadLastCollection() asks only for changes since that time; onDestroy() closes the shared
 * Realm.
 */
package com.solrorio.mindzip.app.ui.study.interactor;

import android.preference.PreferenceManager;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionBuilder;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.ProgressCalculation;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessRepository;
import com.solrorio.mindzip.app.io.db.study_info.StudyInfoRepository;
import com.solrorio.mindzip.app.io.db.user.AllLanguage;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.StudyUpdate;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.collection.get_my_collection.GetMyCollection;
import com.solrorio.mindzip.app.io.rest.collection.get_one_collection.Result;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;
import com.solrorio.mindzip.app.io.rest.other.get_all_language.GetLanguageResponse;
import com.solrorio.mindzip.app.io.rest.user.LoginData;
import com.solrorio.mindzip.app.ui.study.interactor.utils.MergeList;
import com.solrorio.mindzip.app.ui.tooltip.event.AddCollection;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseInteractor {

    /**
     * Opened on the thread that creates the interactor; Realm instances are confined to their
     * thread, so objects read through it belong to that thread. getRealm() replaces it and
     * onDestroy() closes it.
     */
    private Realm realm = Realm.getDefaultInstance();
    private Rest rest = new Rest();
    private CollectionRepository repository = new CollectionRepository(realm);
    private StudyInfoRepository studyInfoRepository = new StudyInfoRepository(realm);
    private QuickAccessRepository quickAccessRepository;
    /**
     * Cached current user; getUser() fetches it again when it is null, deleted or detached.
     */
    private UserRealmObject user;

    public BaseInteractor() {
        user = Utils.getCurrentUser(realm);
        quickAccessRepository = new QuickAccessRepository(realm);
    }


    /**
     * A collection already stored locally is read asynchronously by id. Otherwise the server saves
     * it for this user, AddCollection(false) is posted, a CollectionRealm is built from the
     * returned collection and learning, and addAsync stores it on the main thread, where
     * singleCall() has moved the chain. doFinally posts StudyUpdate(true) on success, error or
     * disposal.
     */
    public Single<CollectionRealm> subscribeCollection(String publicId) {
        if (Utils.hasCollection(publicId)) {
            return repository.getAsync(new CollectionByIdSpecification(publicId));
        } else {
            return rest.get()
                    .saveCollection(publicId)
                    .flatMap(getOneCollection -> {
                        EventBus.getDefault().post(new AddCollection(false));
                        Result r = getOneCollection.getResult();
                        return new CollectionBuilder().buildSingle(r.getCollection(), r.getLearning());
                    })
                    .compose(singleCall())
                    .flatMap(collectionRealm -> repository.addAsync(collectionRealm))
                    .doFinally(() -> calculation(true));
        }
    }

    /**
     * Rebinds the repository to a live Realm when its own Realm is null or closed.
     */
    public QuickAccessRepository getQuickAccessRepository() {
        if (quickAccessRepository.getRealm() == null || quickAccessRepository.getRealm().isClosed())
            quickAccessRepository.updateRealm(getRealm());
        return quickAccessRepository;
    }

    /**
     * The shared Realm is replaced when it is null, closed or empty. The new instance is obtained
     * before the old one is closed, and only an old instance that is still open is closed. An
     * exception from these checks, such as Realm's wrong-thread error, falls back to a fresh
     * instance without closing the old one.
     */
    public Realm getRealm() {
        try {
            if (realm == null || realm.isClosed() || realm.isEmpty()) {
                Realm old = realm;
                realm = Realm.getDefaultInstance();
                if (old != null && !old.isClosed())
                    old.close();
            }
            return realm;
        } catch (Exception e) {
            realm = Realm.getDefaultInstance();
            return realm;
        }
    }


    /**
     * Runs only when the shared Realm is unusable. It then rebinds the collection and study-info
     * repositories and reloads the user from the replacement. The quick-access repository is
     * rebound lazily by its getter.
     */
    public void updateRealm() {
        if (realm == null || realm.isClosed() || realm.isEmpty()) {
            repository.updateRealm(getRealm());
            studyInfoRepository.updateRealm(getRealm());
            user = Utils.getCurrentUser(getRealm());
        }
    }

    public Rest getRest() {
        return rest;
    }

    /**
     * Reads from the field directly, without getRealm()'s reopen check.
     */
    public void reloadUser() {
        user = Utils.getCurrentUser(realm);
    }

    public CollectionRepository getRepository() {
        if (repository.getRealm() == null || repository.getRealm().isClosed())
            repository.updateRealm(getRealm());
        return repository;
    }

    public StudyInfoRepository getStudyInfoRepository() {
        if (studyInfoRepository.getRealm() == null || studyInfoRepository.getRealm().isClosed())
            studyInfoRepository.updateRealm(getRealm());
        return studyInfoRepository;
    }

    public UserRealmObject getUser() {
        if (user == null || !user.isValid() || !user.isManaged()) {
            user = Utils.getCurrentUser(getRealm());
        }
        return user;
    }

    /**
     * Sends the current user together with the quick-access list. The runnable runs after success
     * and after failure, so the caller continues either way.
     */
    public void updateUser(Runnable runnable) {
        LoginData data = new LoginData(getUser(), quickAccessRepository.getList());
        rest.call(rest.get().updateUser(data),
                response -> runnable.run(),
                e -> {
                    e.printStackTrace();
                    runnable.run();
                });
    }

    /**
     * Sorts by the existing positions and then renumbers from 1 in one transaction. For example,
     * positions 5, 2, 9 become 1, 2, 3 in that order. The learning ids are posted to the server in
     * the same order, and the response is ignored. The given Realm must be open on this thread. If
     * an id is missing, findFirst returns null, the exception is caught and the whole transaction
     * is cancelled.
     */
    public void updateSortPosition(Realm realm, List<CollectionRealm> list) {
        try {
            Collections.sort(list, (lhs, rhs) -> lhs.getSortPosition() - rhs.getSortPosition());
            String[] learningIds = new String[list.size()];
            realm.beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                learningIds[i] = list.get(i).getLearningId();
                CollectionRealm collectionRealm = realm.where(CollectionRealm.class)
                        .equalTo(Constant.ID, list.get(i).getId()).findFirst();
                collectionRealm.setSortPosition(i + 1);
            }
            realm.commitTransaction();
            rest.call(rest.get().postSortPosition(learningIds).toObservable(),
                    r -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction())
                realm.cancelTransaction();
        }
    }

    /**
     * Starts two independent requests whose order is not fixed. Languages are saved in the
     * background. The full saved-collection list is merged into Realm, StudyUpdate(false) is
     * posted, and the runnable runs on the main thread only on success.
     */
    public void firstCall(Runnable runnable) {
        //get all language
        rest.get()
                .getAppLanguage()
                .map(this::saveAllLanguage)
                .compose(singleCall())
                .subscribe(b -> {
                }, Throwable::printStackTrace);
        //get all collection
        rest.get()
                .getSaveCollection()
                .map(this::mergeList)
                .observeOn(Schedulers.newThread())
                .doFinally(() -> calculation(false))
                .compose(singleCall())
                .subscribe(b -> runnable.run(), Throwable::printStackTrace);
    }

    /**
     * Opens its own Realm because it runs on a background thread, and closes it in finally.
     * copyToRealmOrUpdate overwrites rows with the same primary key, so repeated syncs do not
     * duplicate languages. The returned true only signals completion.
     */
    private boolean saveAllLanguage(GetLanguageResponse r) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realm1 -> {
                for (int i = 0; i < r.getResult().getAll().size(); i++) {
                    realm1.copyToRealmOrUpdate(new AllLanguage(r.getResult().getAll().get(i)));
                }
            });
        } finally {
            realm.close();
        }
        return true;
    }

    //merge collection in realm and save time for next upload
    private GetMyCollection mergeList(GetMyCollection r) {
        saveTime();
        CollectionRepository repository = new CollectionRepository(Realm.getDefaultInstance());
        try {
            repository.addList(
                    new MergeList(this, repository, r).merge());
        } finally {
            repository.destroy();
        }
        return r;
    }

    //upload last collection thats edit or created
    public void uploadLastCollection(Runnable runnable) {
        // Asks for collections changed since the stored time. Each returned collection is paired
        // with the learning whose topicId equals the collection id; the last match wins, or null
        // if there is none. It is then built and updated on a new thread. A failure on one item is
        // swallowed so the rest still update. On success or error the runnable then runs through
        // calculationThoughtForMinutes(runnable, false).
        rest.call(rest.get().getSaveCollection(getTime()),
                response -> Observable
                        .fromCallable(() -> {
                            saveTime();
                            CollectionRepository repository = new CollectionRepository(Realm.getDefaultInstance());
                            for (int i = 0; i < response.getResult().getList().size(); i++) {
                                LearningObj learningObj = null;
                                for (int j = 0; j < response.getResult().getLearning().size(); j++) {
                                    if (response.getResult().getLearning().get(j).getTopicId()
                                            .equals(response.getResult().getList().get(i).getId())) {
                                        learningObj = response.getResult().getLearning().get(j);
                                    }
                                }
                                try {
                                    repository.update(
                                            new CollectionBuilder().build(
                                                    response.getResult().getList().get(i), learningObj));
                                } catch (Exception e) {
                                }
                            }
                            repository.destroy();
                            return true;
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> calculationThoughtForMinutes(runnable, false)),
                e -> {
                    e.printStackTrace();
                    calculationThoughtForMinutes(runnable, false);
                });
    }

    private void saveTime() {
        String s = CollectionUtils.convertTimeFromLocal(new Date().getTime());
        PreferenceManager
                .getDefaultSharedPreferences(App.getContext())
                .edit().putString("time", s)
                .apply();
    }

    private String getTime() {
        return PreferenceManager
                .getDefaultSharedPreferences(App.getContext())
                .getString("time", "");
    }


    /**
     * Posts StudyUpdate(needRecalculation) from a new thread. Then, on the main thread, it runs
     * the runnable and posts StudyUpdate(false). With a null runnable only the first event is
     * sent.
     */
    @Deprecated //use calculationThoughtForMinutes()
    public void calculationThoughtForMinutes(Runnable runnable, boolean needRecalculation) {
        Observable.fromCallable(() -> calculation(needRecalculation))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (runnable != null) {
                        runnable.run();
                        EventBus.getDefault().post(new StudyUpdate(false));
                    }
                });
    }

    /**
     * Posts only StudyUpdate(needRecalculation) and completes on the main thread.
     */
    public Completable calculationThoughtForMinutes(boolean needRecalculation) {
        return Completable.fromCallable(() -> calculation(needRecalculation))
                          .subscribeOn(Schedulers.newThread())
                          .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Status becomes FINISHED only when the internalize count is exactly 100, otherwise CURRENT.
     * The progress is copied into the given Realm, so callers wrap this call in a write
     * transaction, as calculationProgressCollection does.
     */
    public void calculateProgress(CollectionRealm collectionRealm, Realm realm) {
        new ProgressCalculation()
                .calculation(collectionRealm)
                .subscribe(collectionProgress -> {
                    collectionRealm.setLearningStatus(collectionProgress.getInternalizeCount() == 100
                            ? Constant.FINISHED
                            : Constant.CURRENT);
                    collectionRealm.setProgress(realm.copyToRealm(collectionProgress));

                }, Throwable::printStackTrace);
    }

    /**
     * Same status rule, but the progress object is attached as is, without being copied into a
     * Realm.
     */
    public void calculateProgress(CollectionRealm collectionRealm) {
        new ProgressCalculation()
                .calculation(collectionRealm)
                .subscribe(collectionProgress -> {
                    collectionRealm.setLearningStatus(collectionProgress.getInternalizeCount() == 100
                            ? Constant.FINISHED
                            : Constant.CURRENT);
                    collectionRealm.setProgress(collectionProgress);

                }, Throwable::printStackTrace);
    }

    /**
     * Stamps updatedAt and sets the draft flag only on published collections. The local write
     * happens only after the server accepts the update, so a failed request leaves the stored copy
     * unchanged. The passed object still carries the new timestamp.
     */
    public Single<CollectionRealm> update(CollectionRealm realm, boolean draft) {
        realm.setUpdatedAt(new Date().getTime());
        if (realm.getPublishInfo().isPublish()) {
            realm.getPublishInfo().setDraft(draft);
        }
        Observable<BaseResponse> observable = rest.get().updateCollection(CollectionUtils.generationCollection(realm),
                realm.getId());
        return rest.call(observable)
                .flatMap((BaseResponse r) -> repository.updateAsync(realm));

    }

    @Deprecated
    public void update(CollectionRealm realm, Runnable runnable) {
        update(realm, runnable, null);
    }

    @Deprecated
    public void update(CollectionRealm realm, Runnable runnable, Runnable runnableError) {
        update(realm, runnable, runnableError, true);
    }

    /**
     * Unlike the Single version, this writes locally after both success and failure. The runnable
     * runs on success and runnableError, if given, on failure.
     */
    @Deprecated
    public void update(CollectionRealm realm, Runnable runnable, Runnable runnableError, boolean draft) {
        realm.setUpdatedAt(new Date().getTime());
        if (realm.getPublishInfo().isPublish()) {
            realm.getPublishInfo().setDraft(draft);
        }
        rest.call(rest.get().updateCollection(CollectionUtils.generationCollection(realm),
                realm.getId()),
                response -> repository.updateAsync(realm, runnable),
                e -> {
                    e.printStackTrace();
                    repository.updateAsync(realm, () -> {
                        if (runnableError != null) {
                            runnableError.run();
                        }
                    });
                });

    }

    /**
     * Sends the request without waiting for the result; the response is ignored.
     */
    public void createCollectionWithLearning(CollectionRealm realm) {
        rest.call(rest.get()
                      .createCollectionWithLearning(CollectionUtils.generationCollectionWithLearning(realm)),
                collectionWithLearning -> {
                });
    }

    /**
     * Emits the same object that was passed in, once the server accepts it.
     */
    public Single<CollectionRealm> createCollectionWithLearningRx(CollectionRealm realm) {
        return rest.call(rest.get()
                             .createCollectionWithLearning(CollectionUtils.generationCollectionWithLearning(realm)))
                   .map(collectionWithLearning -> realm);
    }

    /**
     * Only posts StudyUpdate with the given flag. The boolean result lets it serve as a
     * fromCallable body.
     */
    private boolean calculation(boolean updateTime) {
        EventBus.getDefault().post(new StudyUpdate(updateTime));
        return true;
    }

    /**
     * Runs synchronously on the shared Realm of the caller's thread, ordered by
     * CollectionUtils.sortCollection.
     */
    public List<CollectionRealm> getCurrentList() {
        List<CollectionRealm> list = getRepository().getListLight(new CollectionCurrentSpecification());
        CollectionUtils.sortCollection(list);
        return list;
    }

    /**
     * Runs on a new thread with its own repository, destroyed before sorting. The result is
     * ordered by sortPosition ascending and delivered on the main thread.
     */
    public Single<List<CollectionRealm>> getCurrentCollection() {
        return Single.fromCallable(() -> {
            CollectionRepository repository = new CollectionRepository(Realm.getDefaultInstance());
            List<CollectionRealm> list = repository.getListLight(new CollectionCurrentSpecification());
            repository.destroy();
            Collections.sort(list, (lhs, rhs) -> lhs.getSortPosition() - rhs.getSortPosition());
            return list;
        })
                .compose(threadToUiSingle());
    }


    public <T> SingleTransformer<T, T> threadToUiSingle() {
        return tObservable -> tObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Errors from closing, such as an already closed Realm, are ignored. The repository getters
     * rebind to a new Realm afterwards.
     */
    public void onDestroy() {
        try {
            realm.close();
        } catch (Exception e) {
        }
    }

    /**
     * Creates an inbox only when none of type MY_INBOX is stored. It is stored locally first and
     * then sent to the server.
     */
    public void postInbox() {
        if (getRepository().
                get(new CollectionByTypeSpecification(Constant.MY_INBOX)) == null) {
            getRepository()
                    .addAsync(new CollectionBuilder().buildInboxCollection())
                    .flatMap(this::createCollectionWithLearningRx)
                    .subscribe(collectionRealm -> {
                    }, Throwable::printStackTrace);
        }
    }

    protected <T> SingleTransformer<T, T> singleCall() {
        return tSingle -> tSingle
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
