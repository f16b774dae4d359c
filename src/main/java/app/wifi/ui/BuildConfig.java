package app.wifi.ui;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zaltavia.module_findyr";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final boolean TEST_MODE = false;
    public static final int VERSION_CODE = 4001;
    public static final String VERSION_NAME = "4.0.0.1";
}
