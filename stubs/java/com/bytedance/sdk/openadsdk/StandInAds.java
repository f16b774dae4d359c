package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Part of the stand-in for the Pangle (CSJ) ad SDK with GroMore mediation, which is not served:
 * what its ads share. Callbacks are posted to the main Looper, as the SDK delivers them; an ad's
 * view is a plain grey placeholder reading "AD".
 */
final class StandInAds {
    /** eCPM, in cents per thousand shows as GroMore reports it, of every stand-in ad (it has no bid). */
    static final String ECPM = "100";
    /** Error codes the stand-in reports: SDK not started, empty code id. */
    static final int ERROR_NOT_STARTED = 4000;
    static final int ERROR_CODE_ID = 40006;

    private StandInAds() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The error a load of this slot ends in, as the SDK checks it, or null when the ad loads. */
    static CSJAdError loadError(AdSlot slot) {
        if (!TTAdSdk.isStarted()) {
            return new CSJAdError(ERROR_NOT_STARTED, "TTAdSdk is not started");
        }
        if (slot == null || slot.getCodeId() == null || slot.getCodeId().trim().isEmpty()) {
            return new CSJAdError(ERROR_CODE_ID, "code id is empty");
        }
        return null;
    }

    /** A grey "AD" view of the given size in pixels (0: as wide as its parent, as high as its text). */
    static TextView placeholder(Context context, int widthPx, int heightPx, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                widthPx > 0 ? widthPx : ViewGroup.LayoutParams.MATCH_PARENT,
                heightPx > 0 ? heightPx : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(onClick);
        return view;
    }

    static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** An ad's mediation manager: the shown eCPM is known once the ad has shown. */
    static final class Manager implements MediationNativeManager {
        boolean shown;

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return shown ? new MediationAdEcpmInfo(ECPM) : null;
        }

        @Override
        public boolean isExpress() {
            return true;
        }
    }
}
