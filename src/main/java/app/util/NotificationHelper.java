/*
 * Builds and posts one notification whose icon, title and text are set on a
 * NotificationCompat.Builder when the helper is constructed; static checks tell whether the app
 * may post notifications. Every post goes through postNotification. On API 26 and higher it first
 * creates the channel and uses the platform NotificationManager, and below that it uses
 * NotificationManagerCompat, so both manager fields stay null until the first post. updateProgress
 * and updateContent change the same builder and repost under the same id, replacing the shown
 * notification. The permission checks reach hidden platform members by reflection.
 */
package app.util;

import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper extends ContextWrapper {
    public NotificationCompat.Builder builder;
    public NotificationManagerCompat compatManager;
    /**
     * These initial values are replaced in the main constructor, so notificationId and channelId
     * end up as passed or derived there.
     */
    public int notificationId = 0;
    public String channelId = "0";
    /**
     * Index 0 is the channel name used when the channel is created.
     */
    public final String[] channelNames = new String[]{"常规通知"};
    public int smallIcon;
    public String contentTitle;
    public String contentText;
    public NotificationManager notificationManager;


    /**
     * Uses id 1, so the channel id becomes "1".
     */
    public NotificationHelper(Context context, int smallIccon, String contentTitle, String contentText) {
        this(context, 1, null, smallIccon, contentTitle, contentText);
    }

    public NotificationHelper(Context context, int notificationId, int smallIccon, String contentTitle, String contentText) {
        this(context, notificationId, null, smallIccon, contentTitle, contentText);
    }

    public NotificationHelper(Context context, int notificationId, String channelId, int smallIccon, String contentTitle, String contentText) {
        super(context);
        this.notificationId = notificationId;
        // Without a channel id, the id's decimal text is used: notificationId 5 gives channel "5",
        // so helpers with different ids post to different channels.
        this.channelId = channelId == null ? "" + this.notificationId : channelId;
        this.smallIcon = smallIccon;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        // Every constructor chains here, so the builder exists before any show or update call.
        initNotificationBuilder();
    }

    public static final String POST_NOTIFICATION_OP = "OP_POST_NOTIFICATION";
    public static final String CHECK_OP_METHOD = "checkOpNoThrow";

    /**
     * Queries the notification service through its hidden getService and
     * areNotificationsEnabledForPackage members with this package and uid. If any reflective step
     * throws, the result is true.
     */
    public static boolean isNotificationEnabledViaService(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean isNotificationEnabled = false;
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            Method methodGetService = nm.getClass().getDeclaredMethod("getService");
            methodGetService.setAccessible(true);
            Object notiService = methodGetService.invoke(nm);
            Method methodAreNotificationEnabled = notiService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
            methodAreNotificationEnabled.setAccessible(true);
            isNotificationEnabled = (boolean) methodAreNotificationEnabled.invoke(notiService, pkg, uid);
        } catch (Exception e) {
            isNotificationEnabled = true;
        }
        return isNotificationEnabled;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isAppOpNotificationAllowed(Context context) {
        // Looks up the hidden OP_POST_NOTIFICATION op code on AppOpsManager and calls
        // checkOpNoThrow with it, the uid and the package. Only MODE_ALLOWED counts as allowed,
        // and any reflection failure returns false.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_METHOD, new Class[]{int.class, int.class, String.class});
            Field opPostNotificationValue = appOpsClass.getDeclaredField(POST_NOTIFICATION_OP);
            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isNotificationAllowed(Context context) {
        boolean isNotificationAllowed = false;
        // API 26 and up use the service query and older releases the app-op check. When reflection
        // fails they return opposite defaults, true and false respectively.
        if (Build.VERSION.SDK_INT >= 26) {
            isNotificationAllowed = isNotificationEnabledViaService(context);
        } else {
            isNotificationAllowed = isAppOpNotificationAllowed(context);
        }
        return isNotificationAllowed;
    }

    private void ensureNotificationChannel() {
        // The only place that assigns notificationManager, so getNotificationManager returns null
        // until a post on API 26 or higher.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Runs on every post. Android keeps an existing channel's importance and vibration
            // settings and updates only its name, so these values apply when the id is first
            // created.
            NotificationChannel channel = new NotificationChannel(channelId, channelNames[0], NotificationManager.IMPORTANCE_DEFAULT);
            // The pattern alternates off and on durations in milliseconds, starting with a 0 ms
            // wait.
            channel.setVibrationPattern(new long[]{0, 1300, 500, 1700});
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void initNotificationBuilder() {
        // newChannelBuilder also stores the builder in the builder field. Auto-cancel removes the
        // notification when the user taps it.
        newChannelBuilder(getApplicationContext(), channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true);
    }

    private void initCompatManager() {
        compatManager = NotificationManagerCompat.from(getApplicationContext());
    }

    private NotificationCompat.Builder newChannelBuilder(Context context, String channelID) {
        return builder = new NotificationCompat.Builder(context, channelID);
    }

    private NotificationCompat.Builder newBuilder(Context context) {
        return builder = new NotificationCompat.Builder(context);
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public void show() {
        postNotification(builder);
    }

    public void showWithIntent(Intent pIntent) {
        // Request code and flags are 0. The content intent stays on the builder, so later updates
        // reuse it.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                pIntent, 0);
        postNotification(builder.setContentIntent(pendingIntent));
    }

    /**
     * Builds a fresh Notification from the builder on each call and notifies under notificationId,
     * which replaces any earlier notification with the same id.
     */
    private void postNotification(NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureNotificationChannel();
            notificationManager.notify(notificationId, builder.build());
        } else {
            initCompatManager();
            compatManager.notify(notificationId, builder.build());
        }
    }

    public void updateProgress(int currentProgress, int maxProgress, String title, String content) {
        // Ignored when maxProgress is 0 or negative. Otherwise the title, text and both progress
        // values are set and the notification is reposted.
        if (builder != null && maxProgress > 0) {
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setProgress(currentProgress, maxProgress, false);
            postNotification(builder);
        }
    }

    public void updateContent(String title, String content) {
        if (builder != null) {
            builder.setContentTitle(title);
            builder.setContentText(content);
            // A progress of 0 out of 0 removes any bar left by updateProgress.
            builder.setProgress(0, 0, false);
            postNotification(builder);
        }
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public void cancelNotification(int id) {
        // Uses the manager created by a post at this API level, so call it only after show,
        // showWithIntent or an update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.cancel(id);
        } else {
            compatManager.cancel(id);
        }
    }

    public void release() {

    }

}
