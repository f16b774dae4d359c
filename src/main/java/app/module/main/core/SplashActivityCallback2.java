package app.module.main.core;

import android.view.View;

import com.zaltavia.core.main.SplashActivity;

/**
 * The splash ad after the update check: as SplashActivityCallback, and the loading overlay
 * gives way to the ad.
 */
public class SplashActivityCallback2 extends SplashActivityCallback {

    public SplashActivityCallback2(SplashActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd ad) {
        SplashActivity.loadingLayoutOf(activity).setVisibility(View.GONE);
        super.onSuccess(ad);
    }
}
