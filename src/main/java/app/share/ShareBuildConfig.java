/*
 * Fixed build constants for the share module: debug off, release build type, no flavor, a version
 * code and name, and two extra flags both off.
 */
package app.share;

public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaltavia.module_share";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4001;
  public static final String VERSION_NAME = "4.0.0.1";
  public static final boolean EXTRA_FLAG = false;
  public static final boolean OPTIONAL_FLAG = false;
}
