/*
 * Lists launchable apps by asking the package manager for every activity that answers ACTION_MAIN
 * with CATEGORY_LAUNCHER, collecting each match's ActivityInfo. An app with several launcher
 * activities appears once per activity, and when nothing matches the list is empty.
 */
package app.wifi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps, as the launcher activities the package manager lists.
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static List<ActivityInfo> getAllAppInfo(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ActivityInfo> apps = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            apps.add(info.activityInfo);
        }
        return apps;
    }
}
