package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's splash ad, which is not served. Its view is a grey "AD"
 * placeholder of the accepted image size. Once the view is on screen the ad reports its show and,
 * after a short count-down, its close; taken off screen before that, it stops counting.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** How long the splash shows before it closes itself, in ms. */
    private static final long SHOW_MILLIS = 3000;
    /** Close type: the count-down ran out. */
    private static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StandInAds.Manager mediationManager = new StandInAds.Manager();
    private final View splashView;
    private SplashAdListener listener;
    private final Runnable close = () -> {
        if (listener != null) {
            listener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER);
        }
    };

    CSJSplashAd(Context context, AdSlot slot) {
        splashView = StandInAds.placeholder(context, slot.getImageWidth(), slot.getImageHeight(), null);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (mediationManager.shown) {
                    return;
                }
                mediationManager.shown = true;
                handler.post(() -> {
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                });
                handler.postDelayed(close, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                handler.removeCallbacks(close);
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(splashView);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
