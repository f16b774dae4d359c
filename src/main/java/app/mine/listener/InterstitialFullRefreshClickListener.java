/*
 * Forwards a click to the interstitial screen's static refresh handler with the activity given to
 * the constructor; the clicked view is not passed on.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationInterstitialFullActivity;

public class InterstitialFullRefreshClickListener implements View.OnClickListener {
    public final MediationInterstitialFullActivity activity;

    public InterstitialFullRefreshClickListener(MediationInterstitialFullActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        MediationInterstitialFullActivity.onRefreshClick(activity);
    }
}
