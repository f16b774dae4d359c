/*
 * Forwards a click to the interstitial screen's static close handler with the activity given to
 * the constructor; what closing does is decided by that handler.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationInterstitialFullActivity;

public class InterstitialFullCloseClickListener implements View.OnClickListener {

    public final MediationInterstitialFullActivity activity;

    public InterstitialFullCloseClickListener(MediationInterstitialFullActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        MediationInterstitialFullActivity.onCloseClick(activity);
    }
}
