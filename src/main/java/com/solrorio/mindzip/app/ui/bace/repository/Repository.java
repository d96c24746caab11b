/*
 * Declares the persistence contract for one RealmObject type, implemented by BaseRepository:
 * synchronous and asynchronous add, update, remove and read operations. In each of them a
 * Specification supplies the query, and a null one selects all objects of the type.
 */
package com.solrorio.mindzip.app.ui.bace.repository;

import io.reactivex.Single;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Comparator;
import java.util.List;

public interface Repository<T extends RealmObject> {

    List<T> getListLight(Specification<T> specification);

    Single<List<T>> getListRx();

    void add(T s);

    Single<T> addAsync(T t);

    void addList(T[] array);

    void addList(List<T> array);

    void addListAsync(T[] array, Runnable runnable);

    void addListAsync(List<T> array, Runnable runnable);

    void remove(Object o);

    void remove(T s);

    void removeAsync(T s, Runnable runnable);

    void removeAll();

    void update(T s);

    void updateAsync(T s, Runnable runnable);

    Single<T> updateAsync(T t);

    void updateListAsync(List<T> array, Runnable runnable);

    void updateListAsync(T[] array, Runnable runnable);

    T get();

    T get(Specification<T> specification);

    Single<T> getAsync(Specification<T> specification);

    /**
     * The Single-returning addAsync is the non-deprecated alternative.
     */
    @Deprecated
    void addAsync(T s, Runnable runnable);

    void getAsync(Specification<T> specification, RepositoryCallBack<T> callBack);

    List<T> getList();

    List<T> getList(Specification<T> specification);

    List<T> getListSort(Specification<T> specification, Comparator<T> comparator);

    void getListAsync(Specification<T> specification, RepositoryCallBack<List<T>> callBack);

    int getCount();

    int getCount(Specification<T> specification);

    /**
     * The InRealm methods return managed objects tied to the open Realm, whereas get and getList
     * return unmanaged copies.
     */
    T getInRealm(Specification<T> specification);

    RealmResults<T> getListInRealm(Specification<T> specification);

    void getListAsync(RepositoryCallBack<List<T>> callBack);

    void getAsync(RepositoryCallBack<T> callBack);

    void destroy();

    /**
     * Checks existence either by primary key value or by a query match.
     */
    boolean hasIn(Object s);

    boolean hasIn(Specification<T> specification);
    RealmResults<T> getListInRealm();

}
