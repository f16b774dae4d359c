/*
 * Build constants for the module: package name, version, a release build type, and three boolean
 * flags that are all false. As static final literals they are inlined into the code that reads
 * them at compile time.
 */
package app.config;

public final class AppBuildConfig {

    public static final String PACKAGE_NAME = "com.zaltavia.module_ad";
    public static final int VERSION_CODE = 4001;
    public static final String VERSION_NAME = "4.0.0.1";

    public static final String BUILD_TYPE = "release";

    public static final String EMPTY_STRING = "";

    public static final boolean DEBUG = false;

    public static final boolean CUSTOM_FLAG = false;
    public static final boolean EXTRA_FLAG = false;
}
