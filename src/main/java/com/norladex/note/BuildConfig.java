package com.norladex.note;

/** The build's constants. This build is a debug build. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.norladex.note";
    public static final String BUILD_TYPE = "debug";
}
