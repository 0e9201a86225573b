package com.dravano.schoolsns;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dravano.schoolsns";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "_web";
    public static final int VERSION_CODE = 58;
    public static final String VERSION_NAME = "2.3.2";
}
