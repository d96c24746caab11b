/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * A Realm is a per-thread, reference-counted handle on the shared in-memory RealmStore of its
 * configuration (getInstance on the same thread returns the same object until it is closed as
 * often as it was opened). Writes need a transaction; one thread writes at a time.
 * executeTransactionAsync runs the transaction on one background thread (in submission order) and
 * posts onSuccess/onError to the Looper of the calling thread; change listeners and findAllAsync
 * results are delivered on the Looper of the thread that registered them, after each commit.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Realm implements Closeable {
    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };
    private static final AtomicInteger PENDING_ASYNC = new AtomicInteger();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "Realm async transactions");
            t.setDaemon(true);
            return t;
        }
    });

    final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread;
    private int references;
    private volatile boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- setup and instances --------------------------------------------------------------

    /** Must be called once before anything else; sets a default configuration ("default.realm"). */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = INSTANCES.get();
        Realm realm = open.get(configuration.getRealmFileName());
        if (realm == null || realm.closed) {
            RealmStore store = RealmStore.forName(configuration.getRealmFileName());
            store.open(configuration);
            realm = new Realm(configuration, store);
            open.put(configuration.getRealmFileName(), realm);
        }
        realm.references++;
        return realm;
    }

    /** The open instance of this thread for the store (managed objects and lists are bound to it). */
    static Realm currentInstance(RealmStore store) {
        Realm realm = INSTANCES.get().get(store.name);
        if (realm == null || realm.closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }

    /**
     * Closes one reference; the instance closes when every getInstance on this thread is matched.
     * An open write transaction is then cancelled and the instance's listeners are dropped.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        if (Thread.currentThread() == thread && INSTANCES.get().get(configuration.getRealmFileName()) == this) {
            INSTANCES.get().remove(configuration.getRealmFileName());
        }
        for (RealmStore.Registration r : store.registrations) {
            if (r.realm == this) {
                store.registrations.remove(r);
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- transactions ---------------------------------------------------------------------

    /** Waits while another thread writes; the store is snapshotted so cancelTransaction can roll back. */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in "
                    + configuration.getRealmFileName() + ".");
        }
        store.beginWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commitWrite();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.rollback();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    /** Runs the transaction and commits it; if it throws, the changes are rolled back and it is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the transaction on the background thread with its own instance; afterwards onSuccess
     * (or onError with the failure, the transaction rolled back) is posted to the calling thread's
     * Looper. A failure with no onError is rethrown there.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper."
                    + " Async transaction with callback is not possible.");
        }
        final Handler caller = looper != null ? new Handler(looper) : null;
        final RealmConfiguration config = configuration;
        final AsyncTask task = new AsyncTask();
        PENDING_ASYNC.incrementAndGet();
        ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (task.cancelled) {
                        return;
                    }
                    Throwable failure = null;
                    Realm background = null;
                    try {
                        background = Realm.getInstance(config);
                        background.beginTransaction();
                        transaction.execute(background);
                        if (task.cancelled) {
                            background.cancelTransaction();
                        } else {
                            background.commitTransaction();
                        }
                    } catch (Throwable e) {
                        failure = e;
                        if (background != null && background.isInTransaction()) {
                            background.cancelTransaction();
                        }
                    } finally {
                        if (background != null) {
                            background.close();
                        }
                    }
                    final Throwable error = failure;
                    if (caller == null) {
                        return;
                    }
                    caller.post(new Runnable() {
                        @Override
                        public void run() {
                            if (task.cancelled) {
                                return;
                            }
                            if (error == null) {
                                if (onSuccess != null) {
                                    onSuccess.onSuccess();
                                }
                            } else if (onError != null) {
                                onError.onError(error);
                            } else {
                                throw new RealmException("Async transaction failed", error);
                            }
                        }
                    });
                } finally {
                    PENDING_ASYNC.decrementAndGet();
                }
            }
        });
        return task;
    }

    private static final class AsyncTask implements RealmAsyncTask {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }

    /**
     * Test hook of this stand-in (not in the real library): blocks until every transaction handed
     * to executeTransactionAsync so far has run (their callbacks are then queued on the caller's
     * Looper, to be run by idling it). Returns whether any was still pending.
     */
    public static boolean awaitAsyncTransactions() {
        if (PENDING_ASYNC.get() == 0) {
            return false;
        }
        try {
            ASYNC.submit(new Runnable() {
                @Override
                public void run() {
                }
            }).get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException("Async Realm transactions did not finish", e);
        }
        return true;
    }

    // ---- writes ---------------------------------------------------------------------------

    /** Stores a deep copy; a primary key that is already stored is refused. Managed objects are returned as they are. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        checkNotNull(object);
        return store.copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        if (objects == null) {
            return out;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkNotNull(object);
            out.add(store.copyIn(object, false, done));
        }
        return out;
    }

    /** Stores a deep copy, overwriting the stored object with the same primary key (linked keyed objects too). */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        return store.copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        if (objects == null) {
            return out;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkNotNull(object);
            checkHasPrimaryKey(object.getClass());
            out.add(store.copyIn(object, true, done));
        }
        return out;
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> type) {
        if (RealmStore.model(type).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + type);
        }
    }

    /** A new managed object made by the class's no-argument constructor (classes without a primary key). */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        return store.createObject(clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }

    // ---- reads ----------------------------------------------------------------------------

    /** Whether the store holds no objects at all. */
    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    /** A detached deep copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkDetachable(realmObject, maxDepth);
        return store.detach(realmObject, maxDepth, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        List<E> out = new ArrayList<>();
        if (realmObjects == null) {
            return out;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : new ArrayList<E>(toList(realmObjects))) {
            checkDetachable(object, maxDepth);
            out.add(store.detach(object, maxDepth, done));
        }
        return out;
    }

    private static <E> List<E> toList(Iterable<E> items) {
        List<E> list = new ArrayList<>();
        for (E e : items) {
            list.add(e);
        }
        return list;
    }

    private void checkDetachable(Object object, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store != store
                || ((RealmObject) object).realm$deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- listeners ------------------------------------------------------------------------

    /** Called on this thread's Looper after every commit (from any thread). */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        removeAllListeners(this);
    }

    void addListener(Object target, Object listener) {
        checkIfValid();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("You can't register a listener from a non-Looper thread or IntentService thread.");
        }
        RealmStore.Registration r = new RealmStore.Registration(this, new Handler(looper), target, listener);
        if (!(target instanceof RealmResults) || ((RealmResults<?>) target).loaded) {
            r.fingerprint = target instanceof Realm ? 0 : store.fingerprint(target);
        }
        store.registrations.add(r);
    }

    void removeListener(Object target, Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        for (RealmStore.Registration r : store.registrations) {
            if (r.target == target && r.listener.equals(listener)) {
                store.registrations.remove(r);
            }
        }
    }

    void removeAllListeners(Object target) {
        for (RealmStore.Registration r : store.registrations) {
            if (r.target == target) {
                store.registrations.remove(r);
            }
        }
    }
}
