/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 */
package io.realm;

/** Passed to OrderedRealmCollectionChangeListener; the project reads nothing from it. */
public interface OrderedCollectionChangeSet {
}
