/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * RealmStore is the shared in-memory database behind every Realm instance of one configuration
 * name: one table (list of managed objects) per model class, a primary key index, one writer at a
 * time (writeLock), a snapshot of the whole store taken at beginTransaction for rollback, and the
 * change-listener registrations that are re-checked after each commit. Model objects are the app's
 * own classes: the stored (managed) instances are handed out by queries, so setters on them change
 * the store; fields are read and written by reflection. Lock order is always writeLock, then the
 * store monitor; user code never runs while the monitor is held.
 */
package io.realm;

import android.os.Handler;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    final String name;
    final ReentrantLock writeLock = new ReentrantLock();
    /** Raised on every structural change and commit; live RealmResults re-run their query when it moves. */
    volatile long version;
    final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private long schemaVersion = -1;
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private Snapshot snapshot;

    private RealmStore(String name) {
        this.name = name;
    }

    static synchronized RealmStore forName(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore(name);
            STORES.put(name, store);
        }
        return store;
    }

    // ---- model metadata -------------------------------------------------------------------

    /** Persisted fields of a model class (not static, transient or synthetic), superclasses too. */
    static final class Model {
        final Class<?> type;
        final Field[] fields;
        final Map<String, Field> byName = new LinkedHashMap<>();
        final Field primaryKey;
        final Constructor<?> constructor;

        Model(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || byName.containsKey(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        key = f;
                    }
                }
            }
            fields = byName.values().toArray(new Field[0]);
            primaryKey = key;
            Constructor<?> c = null;
            try {
                c = type.getDeclaredConstructor();
                c.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
            }
            constructor = c;
        }

        Object newInstance() {
            if (constructor == null) {
                throw new RealmException("Class '" + type.getSimpleName() + "' needs a public constructor with no arguments.");
            }
            try {
                return constructor.newInstance();
            } catch (Exception e) {
                throw new RealmException("Could not create an instance of " + type.getName(), e);
            }
        }
    }

    static Model model(Class<?> type) {
        Model m = MODELS.get(type);
        if (m == null) {
            if (!RealmObject.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm (it does not extend RealmObject).");
            }
            m = new Model(type);
            MODELS.put(type, m);
        }
        return m;
    }

    static boolean isLink(Field f) {
        return RealmObject.class.isAssignableFrom(f.getType());
    }

    static boolean isList(Field f) {
        return RealmList.class.isAssignableFrom(f.getType());
    }

    /** The model class a link or object-list field points to, or null for a value field. */
    static Class<?> linkedClass(Field f) {
        if (isLink(f)) {
            return f.getType();
        }
        Class<?> element = listElementClass(f);
        return element != null && RealmObject.class.isAssignableFrom(element) ? element : null;
    }

    static Class<?> listElementClass(Field f) {
        if (!isList(f)) {
            return null;
        }
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + f.getName(), e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + f.getName(), e);
        }
    }

    private static Object copyValue(Object v) {
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    }

    // ---- tables ---------------------------------------------------------------------------

    private static final class Table {
        final ArrayList<RealmObject> rows = new ArrayList<>();
        final Map<Object, RealmObject> byKey = new HashMap<>();
    }

    private Table table(Class<?> type) {
        Table t = tables.get(type);
        if (t == null) {
            t = new Table();
            tables.put(type, t);
        }
        return t;
    }

    synchronized List<Object> rows(Class<?> type) {
        Table t = tables.get(type);
        return t == null ? new ArrayList<>() : new ArrayList<Object>(t.rows);
    }

    synchronized boolean isEmpty() {
        for (Table t : tables.values()) {
            if (!t.rows.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    synchronized List<Class<?>> storedClasses() {
        return new ArrayList<>(tables.keySet());
    }

    private void insert(RealmObject o) {
        Model m = model(o.getClass());
        Table t = table(o.getClass());
        t.rows.add(o);
        if (m.primaryKey != null) {
            t.byKey.put(get(m.primaryKey, o), o);
        }
        o.realm$store = this;
        o.realm$deleted = false;
        version++;
    }

    /**
     * App model classes get no proxy here, so their own setters never reach this check: changing a
     * managed object outside a write transaction silently changes the store, unlike Realm, whose
     * managed setters throw IllegalStateException there.
     */
    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- copy in / copy out ---------------------------------------------------------------

    /**
     * Stores a copy of src (and, deeply, of what it links to) and returns the managed object.
     * Objects already managed here are linked as they are. With update, an object whose primary
     * key is already stored overwrites that row; without it, the key clash throws.
     */
    synchronized <E> E copyIn(E src, boolean update, Map<Object, Object> done) {
        RealmObject o = (RealmObject) src;
        if (o.realm$store == this) {
            if (o.realm$deleted) {
                throw new IllegalArgumentException("Only valid managed objects can be copied into Realm; this one was deleted.");
            }
            return src;
        }
        Object cached = done.get(src);
        if (cached != null) {
            @SuppressWarnings("unchecked") E e = (E) cached;
            return e;
        }
        Model m = model(src.getClass());
        RealmObject target = null;
        if (m.primaryKey != null) {
            Object key = get(m.primaryKey, src);
            target = table(m.type).byKey.get(key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = (RealmObject) m.newInstance();
            if (m.primaryKey != null) {
                set(m.primaryKey, target, get(m.primaryKey, src));
            }
            insert(target);
        }
        done.put(src, target);
        for (Field f : m.fields) {
            Object v = get(f, src);
            if (isLink(f)) {
                v = v == null ? null : copyIn(v, update && model(v.getClass()).primaryKey != null, done);
            } else if (isList(f)) {
                List<Object> elements = v == null ? Collections.emptyList() : new ArrayList<Object>((List<?>) v);
                RealmList<Object> list = managedList(target, f);
                list.data.clear();
                for (Object e : elements) {
                    list.data.add(e instanceof RealmObject
                            ? copyIn(e, update && model(e.getClass()).primaryKey != null, done) : copyValue(e));
                }
                v = list;
            } else {
                v = copyValue(v);
            }
            set(f, target, v);
        }
        version++;
        @SuppressWarnings("unchecked") E e = (E) target;
        return e;
    }

    /** The managed list held by owner's field f, created if the field holds none of its own. */
    private RealmList<Object> managedList(RealmObject owner, Field f) {
        Object current = get(f, owner);
        if (current instanceof RealmList && ((RealmList<?>) current).store == this && ((RealmList<?>) current).owner == owner) {
            @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) current;
            return list;
        }
        RealmList<Object> list = new RealmList<>();
        list.store = this;
        list.owner = owner;
        list.elementClass = listElementClass(f);
        return list;
    }

    /** What a managed list stores for an element added to it: objects are copied in (upsert by key). */
    synchronized Object adoptElement(Object e) {
        if (e instanceof RealmObject) {
            return copyIn(e, model(e.getClass()).primaryKey != null, new IdentityHashMap<Object, Object>());
        }
        return copyValue(e);
    }

    synchronized <E> E createObject(Class<E> type) {
        Model m = model(type);
        if (m.primaryKey != null) {
            throw new RealmException("'" + type.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        RealmObject o = (RealmObject) m.newInstance();
        insert(o);
        adoptLinks(o, new IdentityHashMap<Object, Object>());
        return type.cast(o);
    }

    /**
     * Links and lists put on a managed object with plain setters are brought into the store at
     * commit: unmanaged linked objects are copied in (upsert when they have a primary key), a list
     * that is not the object's own managed list is replaced by one holding the same elements, and
     * links to deleted objects read null.
     */
    private void adoptLinks(RealmObject o, Map<Object, Object> done) {
        // A link or list set on a managed object with a plain setter keeps the unmanaged object
        // until commit, unlike Realm, whose managed setter copies it into the store at once.
        Model m = model(o.getClass());
        for (Field f : m.fields) {
            if (isLink(f)) {
                Object v = get(f, o);
                if (v == null) {
                    continue;
                }
                RealmObject r = (RealmObject) v;
                if (r.realm$store != this) {
                    set(f, o, copyIn(r, model(r.getClass()).primaryKey != null, done));
                } else if (r.realm$deleted) {
                    set(f, o, null);
                }
            } else if (isList(f)) {
                Object v = get(f, o);
                if (v instanceof RealmList && ((RealmList<?>) v).store == this && ((RealmList<?>) v).owner == o) {
                    continue;
                }
                RealmList<Object> list = managedList(o, f);
                if (v != null) {
                    for (Object e : new ArrayList<Object>((List<?>) v)) {
                        if (e instanceof RealmObject) {
                            RealmObject r = (RealmObject) e;
                            if (r.realm$store == this && r.realm$deleted) {
                                continue;
                            }
                            list.data.add(copyIn(e, model(e.getClass()).primaryKey != null, done));
                        } else {
                            list.data.add(copyValue(e));
                        }
                    }
                }
                set(f, o, list);
            }
        }
    }

    /** A detached deep copy; links deeper than depth read null. */
    synchronized <E> E detach(E src, int depth, Map<Object, Object> done) {
        if (src == null) {
            return null;
        }
        Object cached = done.get(src);
        if (cached != null) {
            @SuppressWarnings("unchecked") E e = (E) cached;
            return e;
        }
        Model m = model(src.getClass());
        Object copy = m.newInstance();
        done.put(src, copy);
        for (Field f : m.fields) {
            Object v = get(f, src);
            if (isLink(f)) {
                v = depth > 0 ? detach(v, depth - 1, done) : null;
            } else if (isList(f)) {
                boolean objects = linkedClass(f) != null;
                if (objects && depth <= 0) {
                    v = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    if (v != null) {
                        for (Object e : (List<?>) v) {
                            list.data.add(e instanceof RealmObject ? detach(e, depth - 1, done) : copyValue(e));
                        }
                    }
                    v = list;
                }
            } else {
                v = copyValue(v);
            }
            set(f, copy, v);
        }
        @SuppressWarnings("unchecked") E e = (E) copy;
        return e;
    }

    // ---- deletes --------------------------------------------------------------------------

    /** Deletes the given managed objects; links to them read null and lists drop them. */
    synchronized void delete(Collection<?> objects) {
        Set<Object> victims = identitySet();
        for (Object o : objects) {
            if (o instanceof RealmObject && ((RealmObject) o).realm$store == this && !((RealmObject) o).realm$deleted) {
                victims.add(o);
            }
        }
        if (victims.isEmpty()) {
            return;
        }
        for (Object o : victims) {
            RealmObject r = (RealmObject) o;
            Model m = model(r.getClass());
            Table t = table(r.getClass());
            int index = indexOfIdentity(t.rows, r);
            if (index >= 0) {
                t.rows.remove(index);
            }
            if (m.primaryKey != null && t.byKey.get(get(m.primaryKey, r)) == r) {
                t.byKey.remove(get(m.primaryKey, r));
            }
            r.realm$deleted = true;
        }
        for (Table t : tables.values()) {
            for (RealmObject row : t.rows) {
                for (Field f : model(row.getClass()).fields) {
                    if (isLink(f)) {
                        if (victims.contains(get(f, row))) {
                            set(f, row, null);
                        }
                    } else if (isList(f)) {
                        Object v = get(f, row);
                        if (v instanceof RealmList) {
                            Iterable<?> data = ((RealmList<?>) v).data;
                            for (java.util.Iterator<?> it = data.iterator(); it.hasNext(); ) {
                                if (victims.contains(it.next())) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
            }
        }
        version++;
    }

    private static int indexOfIdentity(List<?> list, Object o) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    synchronized void deleteClass(Class<?> type) {
        Table t = tables.get(type);
        if (t != null) {
            delete(new ArrayList<Object>(t.rows));
        }
    }

    synchronized void deleteAll() {
        for (Table t : tables.values()) {
            for (RealmObject o : t.rows) {
                o.realm$deleted = true;
            }
            t.rows.clear();
            t.byKey.clear();
        }
        version++;
    }

    /** Rows of the model class with this simple name (the names a migration uses). */
    synchronized List<Object> rowsOfClassNamed(String className) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
            if (e.getKey().getSimpleName().equals(className)) {
                out.addAll(e.getValue().rows);
            }
        }
        return out;
    }

    /** A field dropped by a migration loses its stored values (they read as the type's default). */
    synchronized void clearField(String className, String fieldName) {
        for (Object row : rowsOfClassNamed(className)) {
            Field f = model(row.getClass()).byName.get(fieldName);
            if (f == null) {
                continue;
            }
            Object v = get(f, row);
            if (v instanceof RealmList) {
                ((RealmList<?>) v).data.clear();
            } else {
                Class<?> t = f.getType();
                // A boxed byte 0 widens to every numeric primitive.
                set(f, row, !t.isPrimitive() ? null : t == boolean.class ? Boolean.FALSE
                        : t == char.class ? (Object) (char) 0 : (Object) (byte) 0);
            }
        }
        version++;
    }

    // ---- opening and migration ------------------------------------------------------------

    /**
     * The first open fixes the schema version. A later configuration with a higher version
     * migrates the stored data; a lower one is refused.
     */
    void open(RealmConfiguration config) {
        long wanted = config.getSchemaVersion();
        synchronized (this) {
            if (schemaVersion < 0) {
                schemaVersion = wanted;
                return;
            }
            if (wanted < schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + wanted
                        + " is less than last set version " + schemaVersion + ".");
            }
            if (wanted == schemaVersion) {
                return;
            }
        }
        writeLock.lock();
        try {
            long old;
            synchronized (this) {
                old = schemaVersion;
                if (wanted <= old) {
                    return;
                }
            }
            if (config.getMigration() != null) {
                config.getMigration().migrate(new DynamicRealm(this), old, wanted);
            }
            synchronized (this) {
                schemaVersion = wanted;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
    }

    // ---- transactions ---------------------------------------------------------------------

    void beginWrite() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commitWrite() {
        try {
            synchronized (this) {
                Map<Object, Object> done = new IdentityHashMap<>();
                for (Table t : new ArrayList<>(tables.values())) {
                    for (RealmObject o : new ArrayList<>(t.rows)) {
                        adoptLinks(o, done);
                    }
                }
                snapshot = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
        fireListeners();
    }

    void rollback() {
        try {
            synchronized (this) {
                if (snapshot != null) {
                    snapshot.restore();
                }
                snapshot = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** Every row's field values and every managed list's elements as they were at beginTransaction. */
    private final class Snapshot {
        final Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
        final Map<RealmList<?>, Object[]> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
                rows.put(e.getKey(), new ArrayList<>(e.getValue().rows));
                for (RealmObject o : e.getValue().rows) {
                    Field[] fields = model(o.getClass()).fields;
                    Object[] vals = new Object[fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        vals[i] = get(fields[i], o);
                        if (vals[i] instanceof RealmList) {
                            lists.put((RealmList<?>) vals[i], ((RealmList<?>) vals[i]).data.toArray());
                        }
                    }
                    values.put(o, vals);
                }
            }
        }

        void restore() {
            for (Table t : tables.values()) {
                for (RealmObject o : t.rows) {
                    if (!values.containsKey(o)) {
                        o.realm$deleted = true;
                    }
                }
            }
            for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
                Table t = e.getValue();
                t.rows.clear();
                List<RealmObject> before = rows.get(e.getKey());
                if (before != null) {
                    t.rows.addAll(before);
                }
            }
            for (Map.Entry<RealmObject, Object[]> e : values.entrySet()) {
                RealmObject o = e.getKey();
                Field[] fields = model(o.getClass()).fields;
                for (int i = 0; i < fields.length; i++) {
                    set(fields[i], o, e.getValue()[i]);
                }
                o.realm$deleted = false;
            }
            for (Map.Entry<RealmList<?>, Object[]> e : lists.entrySet()) {
                @SuppressWarnings("unchecked") List<Object> data = (List<Object>) e.getKey().data;
                data.clear();
                data.addAll(Arrays.asList(e.getValue()));
            }
            for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
                Field key = model(e.getKey()).primaryKey;
                e.getValue().byKey.clear();
                if (key != null) {
                    for (RealmObject o : e.getValue().rows) {
                        e.getValue().byKey.put(get(key, o), o);
                    }
                }
            }
        }
    }

    // ---- change listeners -----------------------------------------------------------------

    /** One listener on a Realm, RealmResults or RealmObject, delivered on the Looper it was added on. */
    static final class Registration {
        final Realm realm;
        final Handler handler;
        final Object target;
        final Object listener;
        long fingerprint;

        Registration(Realm realm, Handler handler, Object target, Object listener) {
            this.realm = realm;
            this.handler = handler;
            this.target = target;
            this.listener = listener;
        }
    }

    /**
     * Every delivery to an OrderedRealmCollectionChangeListener gets this one shared object,
     * unlike Realm, which builds a change set for each notification describing the inserted,
     * deleted and changed rows.
     */
    private static final OrderedCollectionChangeSet CHANGE_SET = new OrderedCollectionChangeSet() {
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void call(Registration r) {
        if (r.listener instanceof RealmChangeListener) {
            ((RealmChangeListener) r.listener).onChange(r.target);
        } else {
            ((OrderedRealmCollectionChangeListener) r.listener).onChange(r.target, CHANGE_SET);
        }
    }

    /** After a commit: each listener's Looper re-checks its target and calls it if it changed. */
    private void fireListeners() {
        for (final Registration r : registrations) {
            r.handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(r);
                }
            });
        }
    }

    private void deliver(Registration r) {
        if (r.realm.isClosed() || !registrations.contains(r)) {
            return;
        }
        if (!(r.target instanceof Realm)) {
            if (r.target instanceof RealmResults && !((RealmResults<?>) r.target).loaded) {
                return;
            }
            long now = fingerprint(r.target);
            if (now == r.fingerprint) {
                return;
            }
            r.fingerprint = now;
        }
        call(r);
    }

    /** A hash of the target's contents (deep through links and lists, objects by identity). */
    synchronized long fingerprint(Object target) {
        if (target instanceof RealmResults) {
            return fingerprint(new ArrayList<Object>((RealmResults<?>) target), new IdentityHashMap<Object, Boolean>());
        }
        if (target instanceof RealmObject && ((RealmObject) target).realm$deleted) {
            return -1;
        }
        return fingerprint(target, new IdentityHashMap<Object, Boolean>());
    }

    private long fingerprint(Object v, Map<Object, Boolean> seen) {
        if (v == null) {
            return 0;
        }
        if (v instanceof RealmObject) {
            long h = System.identityHashCode(v);
            if (seen.put(v, Boolean.TRUE) != null) {
                return h;
            }
            h = h * 31 + (((RealmObject) v).realm$deleted ? 1 : 0);
            for (Field f : model(v.getClass()).fields) {
                h = h * 31 + fingerprint(get(f, v), seen);
            }
            return h;
        }
        if (v instanceof List) {
            long h = 1;
            for (Object e : (List<?>) v) {
                h = h * 31 + fingerprint(e, seen);
            }
            return h;
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        if (v instanceof byte[]) {
            return Arrays.hashCode((byte[]) v);
        }
        return v.hashCode();
    }
}
