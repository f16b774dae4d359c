package app.frame.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zaltavia.frame.common";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 4001;
    public static final String VERSION_NAME = "4.0.0.1";
    public static final boolean ENABLE_LOG = false;
    public static final boolean ENABLE_STAT = false;
}
