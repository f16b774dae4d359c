/*
 * Forwards a click to the reward screen's static start handler with the activity given to the
 * constructor; the clicked view is not passed on.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationRewardActivity;

public class RewardStartClickListener implements View.OnClickListener {

    public final MediationRewardActivity activity;

    public RewardStartClickListener(MediationRewardActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        MediationRewardActivity.onStartClick(activity);
    }
}
