/*
 * Starts the interstitial full-screen demo screen from the mediation main screen on click with an
 * explicit intent; the main screen is not finished.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.zaltavia.module_mine.activity.MediationInterstitialFullActivity;
import com.zaltavia.module_mine.activity.MediationMainActivity;

public class OpenInterstitialFullClickListener implements View.OnClickListener {

    public final MediationMainActivity activity;

    public OpenInterstitialFullClickListener(MediationMainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MediationInterstitialFullActivity.class);
        // No extras are set, so the interstitial screen starts with nothing passed from the main
        // screen.
        activity.startActivity(intent);
    }
}
