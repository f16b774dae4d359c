package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's ad loader, which is not served. A load answers on the main
 * Looper: onError when the SDK has no app id or the placement id is not positive, else one
 * stand-in rewarded video ad.
 */
public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    /** Error code the stand-in reports for a missing app id or placement id. */
    private static final int ERROR_PARAMS = 40003;

    KsLoadManager() {
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String appId = KsAdSDK.config.appId;
            if (appId == null || appId.trim().isEmpty()) {
                listener.onError(ERROR_PARAMS, "KsAdSDK has no app id");
            } else if (scene == null || scene.posId <= 0) {
                listener.onError(ERROR_PARAMS, "posId is not valid");
            } else {
                listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd() {
                }));
            }
        });
    }
}
