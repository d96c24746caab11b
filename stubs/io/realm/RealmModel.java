/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 */
package io.realm;

/** Marker of model classes; the models of this project extend RealmObject. */
public interface RealmModel {
}
