/*
 * Compile-time constants for the mine module build: package name, release build type, version code
 * and name, with debug and test flags off.
 */
package app.mine.config;

public final class MineBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.zaltavia.module_mine";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 4001;
    public static final String VERSION_NAME = "4.0.0.1";
    public static final boolean IS_TEST = false;
}
