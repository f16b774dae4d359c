package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's ad loader, which is not served. Every load answers on the
 * main Looper: an error (SDK not started, empty code id) through onError / onSplashLoadFail, else
 * stand-in ads through the load callback (video ads then report they are cached).
 */
public class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /** GroMore hands back at most this many ads a request. */
    private static final int MAX_AD_COUNT = 3;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static int count(AdSlot slot) {
        return Math.max(1, Math.min(MAX_AD_COUNT, slot.getAdCount()));
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        StandInAds.post(() -> {
            CSJAdError error = StandInAds.loadError(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) {
                ads.add(new TTFeedAd(context, slot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawFeedAd(final AdSlot slot, final DrawFeedAdListener listener) {
        StandInAds.post(() -> {
            CSJAdError error = StandInAds.loadError(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) {
                ads.add(new TTDrawFeedAd(context, slot));
            }
            listener.onDrawFeedAdLoad(ads);
        });
    }

    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        StandInAds.post(() -> {
            CSJAdError error = StandInAds.loadError(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        StandInAds.post(() -> {
            CSJAdError error = StandInAds.loadError(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            final TTRewardVideoAd ad = new TTRewardVideoAd();
            // Cached is posted first, so it comes before anything a show started in the load callback posts.
            StandInAds.post(() -> {
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
            listener.onRewardVideoAdLoad(ad);
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        StandInAds.post(() -> {
            CSJAdError error = StandInAds.loadError(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            final TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            // Cached is posted first, so it comes before anything a show started in the load callback posts.
            StandInAds.post(() -> {
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
            listener.onFullScreenVideoAdLoad(ad);
        });
    }

    /** The stand-in answers at once, well within the timeout (ms). */
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        // The timeout argument is never read, so a splash load here cannot end in a timeout
        // failure as it can in the real SDK.
        StandInAds.post(() -> {
            CSJAdError error = StandInAds.loadError(slot);
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }
}
