/*
 * Render listener for mediated express ads that does nothing; all four callbacks ignore their
 * arguments, so no render or show event reaches the app.
 */
package app.ad.gromore;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public final class MediationRenderListener implements MediationExpressRenderListener {

    @Override
    public void onRenderFail(@org.jetbrains.annotations.Nullable View view, @org.jetbrains.annotations.Nullable String msg, int code) {
    }

    @Override
    public void onRenderSuccess(@org.jetbrains.annotations.Nullable View view, float width, float height, boolean isExpress) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
    }
}
