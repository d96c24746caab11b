/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * The handle a RealmMigration gets: it offers the schema of the store, built from the model
 * classes the store holds.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
