package app.guide;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zaltavia.view";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 4001;
    public static final String VERSION_NAME = "4.0.0.1";
    public static final boolean LOG_ENABLED = false;
    public static final boolean TEST_MODE = false;

}
