/*
 * Single-method callback that receives one String; can be a lambda.
 */
package com.solrorio.mindzip.app.io.helper;

public interface GetString {
    void get(String string);
}
