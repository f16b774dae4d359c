package me.jessyan.autosize;

import android.app.Activity;

/** Stand-in for AndroidAutoSize, which is not served: told before and after each page is adapted. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
