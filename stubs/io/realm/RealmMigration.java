/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * Run by RealmStore.open when a configuration raises the schema version of a store that already
 * holds data of a lower one (with an in-memory store that starts empty, normally never).
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
