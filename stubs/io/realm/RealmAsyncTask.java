/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 */
package io.realm;

/** Handle of an executeTransactionAsync: cancel() skips the work if it has not run yet, and the callbacks. */
public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
