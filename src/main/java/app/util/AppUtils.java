/*
 * Gives static access to the Application registered through init, for code with no Context of its
 * own, and wraps package-manager lookups for this app's version, label and icon and for whether
 * another package is installed. Before init runs, app is null: getApplication and getApp return
 * null, and the other getters that use app throw NullPointerException. getVersionName and
 * isPackageInstalled are the exceptions, since they take their own Context.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Holds the application context; the Application sets it before the first activity.
 */
public final class AppUtils {

    /**
     * Only init writes this field.
     */
    private static Application app;

    private AppUtils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApplication() {
        return app;
    }

    public static Application getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app.getApplicationContext();
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // A missing package info yields 0 instead of an exception, because getPackageInfo turns
        // NameNotFoundException into null.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version name instead of throwing.
            return "";
        }
    }

    public static int getAppVersionCode() {
        return getVersionCode();
    }

    public static String getAppName() {
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static Drawable getAppIcon() {
        return app.getApplicationInfo().loadIcon(app.getPackageManager());
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters. Flags 0 request no extra data, and
            // NameNotFoundException is read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo getPackageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
