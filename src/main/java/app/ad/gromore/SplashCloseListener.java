package app.ad.gromore;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Set on the ad after render success. Only close reaches the callback; show and click are ignored.
 */
public final class SplashCloseListener implements CSJSplashAd.SplashAdListener {
    public final SplashLoadListener splashCallback;

    public SplashCloseListener(SplashLoadListener splashCallback) {
        this.splashCallback = splashCallback;
    }

    @Override
    public void onSplashAdShow(@h.d.a.i_2 CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashAdClick(@h.d.a.i_2 CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashAdClose(@h.d.a.i_2 CSJSplashAd splashAd, int closeType) {
        this.splashCallback.callback.onClose();
    }
}
