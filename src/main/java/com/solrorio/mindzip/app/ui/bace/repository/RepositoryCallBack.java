/*
 * Receives one asynchronous query result, which BaseRepository may pass as null.
 */
package com.solrorio.mindzip.app.ui.bace.repository;

public interface RepositoryCallBack<T> {
    void get(T t);
}
