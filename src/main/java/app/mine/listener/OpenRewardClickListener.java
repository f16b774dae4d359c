/*
 * Starts the rewarded video demo screen from the mediation main screen on click with an explicit
 * intent, leaving the main screen open.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.zaltavia.module_mine.activity.MediationMainActivity;
import com.zaltavia.module_mine.activity.MediationRewardActivity;

public class OpenRewardClickListener implements View.OnClickListener {
    public final MediationMainActivity activity;

    public OpenRewardClickListener(MediationMainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MediationRewardActivity.class);
        // The intent has no extras or flags, so the reward screen receives no data from here.
        activity.startActivity(intent);
    }
}
