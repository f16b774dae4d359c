package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's feed ad, which is not served. Its view is a grey "AD"
 * placeholder of the accepted size; render() reports render success and then the show; a click on
 * the placeholder closes the ad like its close button, through the dislike callback.
 */
public class TTFeedAd extends TTNativeAd {
    private final View adView;
    private final float width;
    private final float height;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTFeedAd(Context context, AdSlot slot) {
        width = slot.getExpressWidth();
        height = slot.getExpressHeight();
        adView = StandInAds.placeholder(context, StandInAds.px(context, width), StandInAds.px(context, height), v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "close", false);
            }
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            mediationManager.shown = true;
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, width, height, true);
                renderListener.onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        renderListener = null;
        dislikeCallback = null;
        StandInAds.detach(adView);
    }
}
