/*
 * Starts the banner demo screen from the mediation main screen on click with an explicit intent;
 * the main screen is not finished.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.zaltavia.module_mine.activity.MediationBannerActivity;
import com.zaltavia.module_mine.activity.MediationMainActivity;

public class OpenBannerClickListener implements View.OnClickListener {

    public final MediationMainActivity activity;

    public OpenBannerClickListener(MediationMainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MediationBannerActivity.class);
        // No intent flags or extras are set, so the banner screen receives no data from here.
        activity.startActivity(intent);
    }
}
