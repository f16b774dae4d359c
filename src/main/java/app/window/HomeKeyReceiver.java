/*
 * Drives a float window's state listener from Home-key presses and activity resumes. Each instance
 * registers itself on ProcessSdkInit.appContext for close-system-dialogs broadcasts when
 * constructed, and unregister releases it. A broadcast whose reason is homekey calls onBackground.
 * On each resume the receiver may fire a one-shot global dismiss callback, then calls onShow or
 * onHide depending on whether the activity matches the target classes.
 */
package app.window;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyReceiver extends BroadcastReceiver {
    public static final String REASON_HOMEKEY = "homekey";
    public static final String EXTRA_REASON = "reason";
    /**
     * Shared across instances: each constructor adds one, and each resume subtracts one only while
     * a global callback is set.
     */
    public static int activeCount = 0;
    public static DismissCallback globalCallback;
    public Class[] targetClasses; // 目标Activity 类
    /**
     * True treats targetClasses as an include list (matching activities show); false treats it as
     * an exclude list.
     */
    public boolean matchMode;
    public FloatStateListener listener;

    /**
     * Registration happens here, so every constructed instance needs a matching unregister call.
     */
    public HomeKeyReceiver(boolean mode, Class[] targetClasses, FloatStateListener listener) {
        this.matchMode = mode;
        this.targetClasses = targetClasses;
        activeCount++;
        this.listener = listener;
        ProcessSdkInit.appContext.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Returns null when no targets are set, which skips show and hide. For example, with matchMode
     * true and targets {A}, resuming A gives true and any other activity gives false.
     */
    private Boolean matchesTargets(Activity activity) {
        if (targetClasses == null) return null;
        for (Class clazz : targetClasses) {
            if (clazz.isInstance(activity)) {
                return matchMode;
            }
        }
        return !matchMode;
    }

    public void unregister() {
        ProcessSdkInit.appContext.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(EXTRA_REASON);
            if (REASON_HOMEKEY.equals(reason)) {
                listener.onBackground();
            }
        }
    }


    public static void setGlobalCallback(DismissCallback callback) {
        HomeKeyReceiver.globalCallback = callback;
    }

    public void onActivityResumed(Activity activity) {
        if (HomeKeyReceiver.globalCallback != null) {
            // The callback fires only when the count lands exactly on zero, then it is cleared, so
            // later resumes stop decrementing.
            activeCount--;
            if (activeCount == 0) {
                HomeKeyReceiver.globalCallback.onDismiss();
                HomeKeyReceiver.globalCallback = null;
            }

        }
        Boolean isShow = matchesTargets(activity);
        if (isShow == null) {
            return;
        }
        if (isShow) {
            listener.onShow();
        } else {
            listener.onHide();
        }
    }


    public void onSystemAction(Activity activity, int action) {
        // Only action 0 is handled; the listener is dereferenced here and in onReceive, so it must
        // be non-null.
        if (action == 0) {
            listener.onBackground();
        }
    }

}
