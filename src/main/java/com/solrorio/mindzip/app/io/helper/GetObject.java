/*
 * Single-method callback that receives one value of type T; can be a lambda.
 */
package com.solrorio.mindzip.app.io.helper;

public interface GetObject<T> {
    void get(T t);
}
