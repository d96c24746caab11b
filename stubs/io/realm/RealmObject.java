/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * Base class of the models. An object is managed once the store holds it (the instances that
 * queries return); a new or copied-out object is unmanaged. Its state lives in two transient
 * fields, which Gson and the store's own field copying skip.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realm$store;
    transient boolean realm$deleted;

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return realm$store == null || !realm$deleted;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public final boolean isManaged() {
        return realm$store != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    /** Queries here are synchronous, so an object is always loaded. */
    public final boolean isLoaded() {
        return true;
    }

    /** Deletes the managed object (inside a write transaction); links to it read null afterwards. */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realm$deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.checkWrite();
        realm$store.delete(Collections.singletonList(this));
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ((RealmObject) object).deleteFromRealm();
    }

    /** Called on this thread's Looper after a commit that changed the object (or deleted it). */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (realm$store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        Realm.currentInstance(realm$store).addListener(this, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        if (realm$store != null) {
            Realm.currentInstance(realm$store).removeListener(this, listener);
        }
    }

    public final void removeAllChangeListeners() {
        if (realm$store != null) {
            Realm.currentInstance(realm$store).removeAllListeners(this);
        }
    }
}
