/*
 * Exposes one permission name string as a compile-time constant.
 */
package com.dravira;

public final class Manifest {
    public static final class permission {
        /**
         * The value is prefixed with this package's name.
         */
        public static final java.lang.String C2D_MESSAGE = "com.dravira.permission.C2D_MESSAGE";
    }
}
