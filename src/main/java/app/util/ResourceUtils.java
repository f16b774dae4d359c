package app.util;

/**
 * Reads the app's resources outside of an activity.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return AppUtils.getAppContext().getString(resId);
    }

    public static String getStringValue(int resId) {
        return getString(resId);
    }
}
