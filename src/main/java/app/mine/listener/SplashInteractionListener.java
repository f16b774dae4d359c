/*
 * Reacts to splash ad events: on show it toasts the eCPM of the splash ad held by the activity,
 * clicks are logged, and every close finishes the splash activity whatever the close type.
 */
package app.mine.listener;

import android.util.Log;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.zaltavia.module_mine.activity.MediationSplashActivity;

public class SplashInteractionListener implements CSJSplashAd.SplashAdListener {

    public final MediationSplashActivity activity;

    public SplashInteractionListener(MediationSplashActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        // Reads the ad stored on the activity rather than the callback's parameter, so the
        // activity must already hold it when the show fires.
        String momo = MediationSplashActivity.getSplashAd(activity).getMediationManager().getShowEcpm().getEcpm();
        ToastUtils.showToast("ecpm: " + momo );
        Log.d("TMe_Demo", "splash show");
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        Log.d("TMe_Demo", "splash click");
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int type) {
        Log.d("TMe_Demo", "splash close");
        // Finishing here is what leaves the splash screen; the close type is not checked.
        activity.finish();
    }
}
