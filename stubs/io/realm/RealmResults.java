/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * The live result of a query: a read-only list of the managed objects that re-runs its query when
 * the store has changed since it was last read (inside a write transaction: at every read, since
 * setters change objects unseen). Iterators walk a snapshot. Results of findAllAsync
 * stay empty until they are loaded on the Looper of the thread that asked for them.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> items = Collections.emptyList();
    private long version = -1;
    volatile boolean loaded;

    RealmResults(Realm realm, RealmQuery<E> query, boolean loaded) {
        this.realm = realm;
        this.query = query;
        this.loaded = loaded;
    }

    /** Re-runs the query when the store changed, and on every read inside this thread's write transaction. */
    private List<E> items() {
        realm.checkIfValid();
        if (loaded && (version != realm.store.version || realm.store.writeLock.isHeldByCurrentThread())) {
            synchronized (realm.store) {
                long now = realm.store.version;
                items = query.evaluate();
                version = now;
            }
        }
        return items;
    }

    /** For findAllAsync: loads on this thread's Looper and calls the listeners present then. */
    void loadOnLooper() {
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (realm.isClosed()) {
                    return;
                }
                loaded = true;
                for (RealmStore.Registration r : realm.store.registrations) {
                    if (r.target == RealmResults.this) {
                        r.fingerprint = realm.store.fingerprint(RealmResults.this);
                        RealmStore.call(r);
                    }
                }
            }
        });
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(items())).iterator();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Runs a pending async query now. */
    public boolean load() {
        loaded = true;
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        List<E> all = items();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(0);
    }

    // ---- deletes (inside a write transaction) ---------------------------------------------

    public boolean deleteAllFromRealm() {
        realm.store.checkWrite();
        List<E> all = items();
        if (all.isEmpty()) {
            return false;
        }
        realm.store.delete(new ArrayList<Object>(all));
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.store.checkWrite();
        realm.store.delete(Collections.singletonList(items().get(location)));
    }

    // ---- derived queries ------------------------------------------------------------------

    /** A query over these results. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, query.getClazz(), this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    // ---- listeners ------------------------------------------------------------------------

    /** Called on this thread's Looper when an async load completes and after commits that change the results. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.addListener(this, listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        realm.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.removeListener(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        realm.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.removeAllListeners(this);
    }
}
