/*
 * initCompatMultiProcess registers the callbacks once per process and later calls do nothing; the
 * listener and fragment switch are read anew at each creation.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for AndroidAutoSize, which is not served. It watches activities (and, with
 * setCustomFragment(true), fragments) as they are created and tells the onAdaptListener before and
 * after each; the screen density itself is left as it is.
 */
public class AutoSize {
    private static boolean started;

    public static synchronized void initCompatMultiProcess(Context context) {
        if (started) {
            return;
        }
        started = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle state) {
                adapt(activity, activity);
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle s) {
                            if (AutoSizeConfig.getInstance().isCustomFragment()) {
                                adapt(f, activity);
                            }
                        }
                    }, true);
                }
            }

            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle out) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        });
    }

    /**
     * Unlike AndroidAutoSize, no target is exempt here: one implementing CancelAdapt still gets
     * both listener calls.
     */
    private static void adapt(Object target, Activity activity) {
        onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(target, activity);
            listener.onAdaptAfter(target, activity);
        }
    }
}
