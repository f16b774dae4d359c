package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation, which is not served: init keeps the
 * configuration, start reports success through its callback when an app id was given, and ads
 * load once it has started.
 */
public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean started;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        started = config != null && config.getAppId() != null && !config.getAppId().trim().isEmpty();
        if (callback == null) {
            return;
        }
        StandInAds.post(() -> {
            if (started) {
                callback.success();
            } else {
                callback.fail(StandInAds.ERROR_NOT_STARTED, "TTAdSdk.init was given no app id");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    static boolean isStarted() {
        return started;
    }
}
