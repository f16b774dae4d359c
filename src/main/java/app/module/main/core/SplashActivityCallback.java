package app.module.main.core;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.zaltavia.core.main.SplashActivity;

import app.ad.gromore.SplashAdLoader;

/**
 * The splash ad's outcome: a shown ad goes into the splash's ad container with the skip
 * countdown; no ad, or the ad closing, goes on to the main screen.
 */
public class SplashActivityCallback implements SplashAdLoader.SplashListener {

    public final SplashActivity activity;

    public SplashActivityCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        SplashActivity.restartSkipCountdownFor(activity, 1);
    }

    @Override
    public void onTimeout() {
        SplashActivity.restartSkipCountdownFor(activity, 1);
    }

    @Override
    public void onSuccess(CSJSplashAd ad) {
        if (ad != null && ad.getSplashView() != null) {
            SplashActivity.layoutContainerOf(activity).removeAllViews();
            SplashActivity.layoutContainerOf(activity).addView(ad.getSplashView());
        }
        SplashActivity.restartSkipCountdownFor(activity, 1);
    }

    @Override
    public void onClose() {
        SplashActivity.skipToMainFor(activity, 1);
    }
}
