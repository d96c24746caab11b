/*
 * Exposes one permission name string as a constant under a nested permission class.
 */
package com.solrorio.mindzip.app;

public final class Manifest {
    public static final class permission {
        /**
         * 权限定义
         */
        public static final java.lang.String C2D_MESSAGE = "com.solrorio.mindzip.app.permission.C2D_MESSAGE";
    }
}
