package com.mirelio.apps.wedding;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission string named after the application package, used for C2D messaging.
         */
        public static final String C2D_MESSAGE = "com.mirelio.apps.wedding.permission.C2D_MESSAGE";
    }
}
