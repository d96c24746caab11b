/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * A list field of a model. Unmanaged it is a plain list. The store gives every managed object its
 * own managed lists: changing one needs a write transaction, and an unmanaged object added to it
 * is copied into the store first (upsert when it has a primary key), as Realm does.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {
    final ArrayList<E> data = new ArrayList<>();
    /** Set for managed lists only. */
    RealmStore store;
    RealmObject owner;
    Class<?> elementClass;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(data, objects);
    }

    public boolean isManaged() {
        return store != null;
    }

    /** Unmanaged lists are always valid; managed ones while their object is. */
    public boolean isValid() {
        return store == null || !owner.realm$deleted;
    }

    @Override
    public E get(int location) {
        return data.get(location);
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public void add(int location, E object) {
        if (store == null) {
            data.add(location, object);
        } else {
            synchronized (store) {
                data.add(location, adopt(object));
                store.version++;
            }
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (store == null) {
            return data.set(location, object);
        }
        synchronized (store) {
            E old = data.set(location, adopt(object));
            store.version++;
            return old;
        }
    }

    @Override
    public E remove(int location) {
        E old;
        if (store == null) {
            old = data.remove(location);
        } else {
            synchronized (store) {
                store.checkWrite();
                old = data.remove(location);
                store.version++;
            }
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (store == null) {
            data.clear();
        } else {
            synchronized (store) {
                store.checkWrite();
                data.clear();
                store.version++;
            }
        }
        modCount++;
    }

    @SuppressWarnings("unchecked")
    private E adopt(E object) {
        store.checkWrite();
        if (object == null && elementClass != null && RealmObject.class.isAssignableFrom(elementClass)) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        return (E) store.adoptElement(object);
    }

    /** Deletes every object of the (managed) list from the store; a list of values is emptied. */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.checkWrite();
        if (data.isEmpty()) {
            return false;
        }
        synchronized (store) {
            if (elementClass != null && RealmObject.class.isAssignableFrom(elementClass)) {
                store.delete(new ArrayList<Object>(data));
            }
            data.clear();
            store.version++;
        }
        modCount++;
        return true;
    }

    /** A query over the elements of this managed list, in list order. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(Realm.currentInstance(store), (Class<E>) elementClass, this);
    }
}
