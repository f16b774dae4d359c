package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served: init keeps the app id. */
public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    /** Whether init was given an app id; ads load only then. */
    public static boolean isInitSuccess() {
        return appId != null && !appId.trim().isEmpty();
    }
}
