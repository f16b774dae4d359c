/*
 * Turns the SDK's splash load and render callbacks into SplashListener calls. A load failure and a
 * render failure both call onError. A successful load alone reports nothing, because success waits
 * for rendering. Render success attaches a SplashCloseListener, so the later close reaches the
 * same callback, and then calls onSuccess.
 */
package app.ad.gromore;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final SplashAdLoader.SplashListener callback;

    public SplashLoadListener(SplashAdLoader.SplashListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSplashLoadFail(@org.jetbrains.annotations.Nullable CSJAdError error) {
        this.callback.onError();
    }

    @Override
    public void onSplashLoadSuccess() {
    }

    @Override
    public void onSplashRenderFail(
            @org.jetbrains.annotations.Nullable
                    CSJSplashAd splashAd,
            @org.jetbrains.annotations.Nullable
                    CSJAdError error) {
        this.callback.onError();
    }

    @Override
    public void onSplashRenderSuccess(@org.jetbrains.annotations.Nullable CSJSplashAd splashAd) {
        // Without an ad there is nothing to attach the close listener to, so no close event will
        // arrive; onSuccess below is still called, even with null.
        if (splashAd != null) {
            splashAd.setSplashAdListener(new SplashCloseListener(this));
        }

        this.callback.onSuccess(splashAd);
    }
}
