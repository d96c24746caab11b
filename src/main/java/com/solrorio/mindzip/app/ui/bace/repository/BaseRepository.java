/*
 * Implements generic Realm persistence for one RealmObject type over a shared Realm instance,
 * leaving the actual add, update and remove writes and the primary key name to subclass hooks.
 * Reads build a RealmQuery from a Specification, or from the stored class when the specification
 * is null. They then either return managed results or copy them out of Realm as unmanaged objects.
 * Writes wrap the hooks in synchronous or asynchronous transactions, and list variants call the
 * single-item methods in turn. Most methods return early, or return an empty value, once the Realm
 * has been closed through destroy.
 */
package com.solrorio.mindzip.app.ui.bace.repository;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseRepository<T extends RealmObject> implements Repository<T> {
    /**
     * Shared by nearly every method; addAsync(T) and getListRx instead open and close their own
     * default instance. It can be replaced through updateRealm.
     */
    protected Realm realm;
    /**
     * Builds the query when a caller passes a null specification, and is used by getCount,
     * removeAll, hasIn and remove(Object).
     */
    private Class<T> tClass;

    public BaseRepository(Realm realm, Class<T> aClass) {
        this.realm = realm;
        this.tClass = aClass;
    }

    @Override
    public int getCount(Specification<T> specification) {
        try {
            // The query count is a long cast to int; any exception, including one from a null
            // specification, yields 0.
            return (int) specification.get(realm).count();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return realm.where(tClass).findAll().size();
    }

    /**
     * Replaces the Realm used by later calls; the previous instance is not closed here.
     */
    public void updateRealm(Realm realm) {
        this.realm = realm;
    }

    @NonNull
    protected abstract String getPrimaryKey();

    @Override
    public void add(T t) {
        if (t == null || realm.isClosed())
            return;
        // Realm does not allow a transaction inside another, so when the caller already holds one
        // the hook writes into it directly.
        if (realm.isInTransaction()) {
            realizationAdd(t, realm);
        } else
            realm.executeTransaction(realm -> {
                realizationAdd(t, realm);
            });
    }

    protected abstract void realizationAdd(@NonNull T t, Realm realm);

    @Override
    @Deprecated
    public void addAsync(T t, Runnable callBack) {
        // A closed Realm returns without running the callback, unlike the null case below, which
        // runs it at once.
        if (realm.isClosed())
            return;
        if (t == null) {
            callBack.run();
            return;
        }
        realm.executeTransactionAsync(realm -> realizationAdd(t, realm), callBack::run, error -> {
            callBack.run();
        });
    }

    @Override
    public Single<T> addAsync(T t) {
        // Opens its own instance rather than using the shared one; doFinally closes it when the
        // Single succeeds, fails or is disposed, and the null path below closes it at once.
        Realm realm = Realm.getDefaultInstance();
        // A ReplaySubject keeps the saved object, so a subscriber arriving after the transaction
        // finished still receives it.
        ReplaySubject<T> subject = ReplaySubject.create();
        subject.onErrorResumeNext(observer -> {

        });
        if (realm.isClosed())
            return Single.error(new Throwable("Realm close"));
        if (t == null) {
            realm.close();
            return Single.error(new NullPointerException());
        }
        realm.executeTransactionAsync(
                realm1 -> realizationAdd(t, realm1),
                () -> {
                    subject.onNext(t);
                    subject.onComplete();
                },
                subject::onError
        );
        // singleOrError turns onNext followed by onComplete into a one-element Single and passes a
        // transaction error through unchanged.
        return subject.singleOrError().doFinally(
                ()-> {
                    realm.close();
                }
        );
    }


    /**
     * The callback runs on success, on failure or for a null object.
     */
    @Override
    public void removeAsync(T t, Runnable callBack) {
        if (realm.isClosed())
            return;
        if (t == null) {
            callBack.run();
            return;
        }
        realm.executeTransactionAsync(realm -> realizationRemove(t, realm), callBack::run, error -> {
            callBack.run();
        });
    }

    /**
     * The callback runs on success, on failure or for a null object.
     */
    @Override
    public void updateAsync(T t, Runnable callBack) {
        if (realm.isClosed())
            return;
        if (t == null) {
            callBack.run();
            return;
        }
        realm.executeTransactionAsync(realm -> realizationUpdate(t, realm), callBack::run, error -> {
            callBack.run();
        });
    }

    @Override
    public Single<T> updateAsync(T t) {
        // Same flow as addAsync(T), but on the shared Realm, which stays open afterwards.
        ReplaySubject<T> subject = ReplaySubject.create();
        if (realm.isClosed())
            return Single.error(new Throwable("Realm close"));
        if (t == null)
            return Single.error(new Throwable("Object null"));
        realm.executeTransactionAsync(
                realm -> realizationUpdate(t, realm),
                () -> {
                    subject.onNext(t);
                    subject.onComplete();
                },
                subject::onError
        );
        return subject.singleOrError();
    }


    @Override
    public Single<T> getAsync(Specification<T> specification) {
        if (realm.isClosed())
            return Single.error(new NullPointerException());
        RealmQuery<T> query;
        if (specification != null)
            query = specification.get(realm);
        else
            query = realm.where(tClass);
        // findAllAsync runs the query in the background; the listener fires once the results load
        // and then removes itself, so it acts as a one-shot callback.
        RealmResults<T> all = query.findAllAsync();
        ReplaySubject<T> subject = ReplaySubject.create();
        all.addChangeListener((results, changeSet) -> {
            // An empty result fails the Single with a NullPointerException instead of emitting;
            // copyFromRealm detaches the emitted object from the Realm.
            if (results.size() > 0 && results.get(0) != null) {
                subject.onNext(realm.copyFromRealm(results.get(0)));
                subject.onComplete();
            } else subject.onError(new NullPointerException());
            all.removeAllChangeListeners();
        });
        return subject.singleOrError();
    }

    @Override
    public void getAsync(Specification<T> specification, RepositoryCallBack<T> callBack) {
        if (realm.isClosed())
            return;
        RealmQuery<T> query;
        if (specification != null)
            query = specification.get(realm);
        else
            query = realm.where(tClass);
        RealmResults<T> all = query.findAllAsync();
        all.addChangeListener((results, changeSet) -> {
            // Unlike the Single variant, an empty result is reported here as a null argument
            // rather than as an error.
            if (results.size() > 0)
                callBack.get(realm.copyFromRealm(results.get(0)));
            else
                callBack.get(null);
            all.removeAllChangeListeners();
        });
    }

    @Override
    public void removeAll() {
        if (realm.isClosed())
            return;
        // Deletes every stored object of the class in one synchronous transaction.
        realm.executeTransaction(
                realm -> realm.delete(tClass)
        );
    }

    protected abstract void realizationRemove(@NonNull T t, Realm myRealm);

    @Override
    public void getAsync(RepositoryCallBack<T> callBack) {
        getAsync(null, callBack);
    }

    @Override
    public T getInRealm(Specification<T> specification) {
        // Returns a managed object, or null if none matches; it stays live and usable only while
        // this Realm is open.
        return specification.get(realm).findFirst();
    }

    @Override
    public RealmResults<T> getListInRealm(Specification<T> specification) {
        return specification.get(realm).findAll();
    }

    @Override
    public void getListAsync(Specification<T> specification, RepositoryCallBack<List<T>> callBack) {
        if (realm.isClosed())
            return;
        RealmQuery<T> query;
        if (specification != null)
            query = specification.get(realm);
        else
            query = realm.where(tClass);
        RealmResults<T> all = query.findAllAsync();
        all.addChangeListener((results, changeSet) -> {
            callBack.get(realm.copyFromRealm(results));
            all.removeAllChangeListeners();
        });
    }

    @Override
    public void getListAsync(RepositoryCallBack<List<T>> callBack) {
        getListAsync(null, callBack);
    }

    @Override
    public void addList(T[] t) {
        addList(Arrays.asList(t));
    }

    @Override
    public boolean hasIn(Object object) {
        // The key goes through String.valueOf, so for example an Integer 42 is looked up as "42".
        return !realm.isClosed() && realm.where(tClass).equalTo(getPrimaryKey(), String.valueOf(object))
                .findFirst() != null;
    }

    @Override
    public boolean hasIn(Specification<T> specification) {
        return !realm.isClosed() && specification.get(realm).findFirst() != null;
    }

    @Override
    public RealmResults<T> getListInRealm() {
        return realm.where(tClass).findAll();
    }

    @Override
    public void remove(Object object) {
        if (object == null || realm.isClosed())
            return;
        // Loads the managed object by primary key first, so an unknown key does nothing.
        T t = realm.where(tClass).equalTo(getPrimaryKey(), String.valueOf(object))
                .findFirst();
        if (t == null)
            return;
        realm.executeTransaction(
                (realm) -> realizationRemove(t, realm)
        );
    }

    @Override
    public void addList(List<T> list) {
        // Observable.fromIterable without a scheduler calls add synchronously for each element on
        // the current thread.
        Observable.fromIterable(list)
                .subscribe(this::add);
    }

    @Override
    public void addListAsync(T[] t, Runnable runnable) {
        if (t == null || realm.isClosed())
            runnable.run();
        else
            addListAsync(Arrays.asList(t), runnable);
    }

    @Override
    public void addListAsync(List<T> list, Runnable runnable) {
        // Each element is added synchronously through add. runnable runs after the last element,
        // or immediately for a null list or a closed Realm. It does not run if an add throws,
        // because the error handler ends the stream.
        if (list == null || realm.isClosed())
            runnable.run();
        else
            Observable.fromIterable(list)
                    .subscribe(this::add, error -> {
                    }, runnable::run);
    }

    @Override
    public void remove(T t) {
        if (t == null || realm.isClosed())
            return;
        realm.executeTransaction(
                realm -> realizationRemove(t, realm)
        );
    }

    @Override
    public void update(T t) {
        if (t == null || realm.isClosed())
            return;
        realm.executeTransaction(
                realm -> realizationUpdate(t, realm)
        );
    }

    protected abstract void realizationUpdate(@NonNull T t, Realm myRealm);

    @Override
    public T get() {
        return get(null);
    }

    @Override
    public List<T> getList() {
        return getList(null);
    }

    @Override
    public T get(Specification<T> specification) {
        if (realm.isClosed())
            return null;
        RealmQuery<T> all;
        if (specification != null)
            all = specification.get(realm);
        else
            all = realm.where(tClass);
        // Without a specification this is the first object of the whole class; the result is an
        // unmanaged copy, or null when nothing matches.
        T first = all.findFirst();
        if (first != null)
            return realm.copyFromRealm(first);
        return null;
    }

    @Override
    public void updateListAsync(List<T> list, Runnable runnable) {
        if (list == null || realm.isClosed())
            runnable.run();
        else
            Observable.fromIterable(list)
                    .subscribe(this::update, error -> {
                    }, runnable::run);
    }

    @Override
    public void updateListAsync(T[] t, Runnable runnable) {
        updateListAsync(Arrays.asList(t), runnable);
    }

    @Override
    public List<T> getList(Specification<T> specification) {
        return getListSort(specification, null);
    }

    @Override
    public List<T> getListSort(Specification<T> specification, Comparator<T> comparator) {
        if (realm.isClosed())
            return new ArrayList<>();
        RealmQuery<T> all;
        if (specification != null)
            all = specification.get(realm);
        else
            all = realm.where(tClass);
        RealmResults<T> t = all.findAll();
        // Sorting works on the detached copy, so Realm's own ordering is untouched; for example
        // results [b, a] with natural order come back as [a, b].
        List<T> mappedCopy = realm.copyFromRealm(t);
        if (comparator != null)
            Collections.sort(mappedCopy, comparator);
        return mappedCopy;
    }


    @Override
    public List<T> getListLight(Specification<T> specification) {
        return null;
    }


    @Override
    public Single<List<T>> getListRx() {
        return Single
                .fromCallable(
                        () -> {
                            // Runs on the new thread chosen by threadToUiSingle. Realm instances
                            // are confined to their thread, so this opens its own and copies the
                            // results before closing it.
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                return realm.copyFromRealm(realm.where(tClass).findAll());
                            } finally {
                                realm.close();
                            }
                        })
                .compose(threadToUiSingle());
    }

    /**
     * Its type parameter T is independent of the class's T; the work subscribes on a fresh thread
     * and results are delivered on the Android main thread.
     */
    public <T> SingleTransformer<T, T> threadToUiSingle() {
        return upstream -> upstream
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Realm getRealm() {
        return realm;
    }

    @Override
    public void destroy() {
        // After this, isDestroy returns true and most methods return early or return empty values.
        realm.close();
    }

    public boolean isDestroy() {
        return realm.isClosed();
    }


}
