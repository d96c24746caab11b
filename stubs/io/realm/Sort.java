/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
