package com.example.hrcm;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");

    public static final String APPLICATION_ID = "com.example.hrcm";

    public static final String FLAVOR = "main";
    public static final String BUILD_TYPE = "release";

    // Fields from default config.
    public static final String VERSION_NAME = "v4.0.7";
    public static final int VERSION_CODE = 207;
}
