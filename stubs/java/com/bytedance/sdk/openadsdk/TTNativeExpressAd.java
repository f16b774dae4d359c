package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's express (banner) ad, which is not served. Its view is a
 * grey "AD" placeholder of the accepted size; render() reports render success and then the show;
 * a click on the placeholder closes the ad like its close button, through the dislike callback.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** Interaction type reported with a show: the stand-in ad leads nowhere. */
    private static final int INTERACTION_TYPE_UNKNOWN = -1;

    private final View expressAdView;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        width = slot.getExpressWidth();
        height = slot.getExpressHeight();
        expressAdView = StandInAds.placeholder(context, StandInAds.px(context, width), StandInAds.px(context, height), v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "close", false);
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void render() {
        StandInAds.post(() -> {
            if (destroyed || interactionListener == null) {
                return;
            }
            interactionListener.onRenderSuccess(expressAdView, width, height);
            interactionListener.onAdShow(expressAdView, INTERACTION_TYPE_UNKNOWN);
        });
    }

    public void destroy() {
        destroyed = true;
        interactionListener = null;
        dislikeCallback = null;
        StandInAds.detach(expressAdView);
    }
}
