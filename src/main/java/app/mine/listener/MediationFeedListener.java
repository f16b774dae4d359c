/*
 * Handles feed ad interaction events: clicks and creative clicks are only logged, and on show the
 * eCPM reported by the ad's mediation manager is toasted and logged.
 */
package app.mine.listener;

import android.util.Log;
import android.view.View;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zaltavia.module_mine.activity.MediationFeedActivity;

public class MediationFeedListener implements TTNativeAd.AdInteractionListener {

    public final MediationFeedActivity activity;

    public MediationFeedListener(MediationFeedActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Log.d("TMe_Demo", "feed click");
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Log.d("TMe_Demo", "feed creative click");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // Uses the ad passed to the callback rather than one stored on the activity, so no earlier
        // store step is needed before show.
        MediationAdEcpmInfo map = ad.getMediationManager().getShowEcpm();
        String ecpmInfo = "ecpm: " + map.getEcpm();
        ToastUtils.showToast(ecpmInfo);
        Log.d("TMe_Demo", "feed show");
    }
}
