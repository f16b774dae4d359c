/*
 * Writes a fixed message at error level under a fixed tag when an express ad renders, fails to
 * render or is shown. Each event has its own message, so the log shows which one fired. Clicks are
 * ignored.
 */
package app.ad.gromore;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class AdInteractionLogger implements TTNativeExpressAd.ExpressAdInteractionListener {

    @Override
    public void onAdClicked(@org.jetbrains.annotations.Nullable View view, int type) {
    }

    @Override
    public void onAdShow(@org.jetbrains.annotations.Nullable View view, int type) {
        Log.e("XXXXXXXX", "44444444");
    }

    @Override
    public void onRenderFail(@org.jetbrains.annotations.Nullable View view, @org.jetbrains.annotations.Nullable String msg, int code) {
        Log.e("XXXXXXXX", "33333333");
    }

    @Override
    public void onRenderSuccess(@org.jetbrains.annotations.Nullable View view, float width, float height) {
        Log.e("XXXXXXXX", "2222222");
    }
}
