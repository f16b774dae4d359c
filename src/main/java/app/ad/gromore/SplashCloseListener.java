/*
 * Reports a splash ad close to the SplashListener reached through the SplashLoadListener that
 * attached this listener; show and click events and the closeType value are ignored.
 */
package app.ad.gromore;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashCloseListener implements CSJSplashAd.SplashAdListener {
    public final SplashLoadListener splashCallback;

    public SplashCloseListener(SplashLoadListener splashCallback) {
        this.splashCallback = splashCallback;
    }

    @Override
    public void onSplashAdShow(@org.jetbrains.annotations.Nullable CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashAdClick(@org.jetbrains.annotations.Nullable CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashAdClose(@org.jetbrains.annotations.Nullable CSJSplashAd splashAd, int closeType) {
        this.splashCallback.callback.onClose();
    }
}
