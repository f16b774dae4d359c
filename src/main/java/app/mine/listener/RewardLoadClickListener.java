/*
 * Forwards a click to the reward screen's static load handler with the activity given to the
 * constructor; the view is not passed on.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationRewardActivity;

public class RewardLoadClickListener implements View.OnClickListener {
    public final MediationRewardActivity activity;

    public RewardLoadClickListener(MediationRewardActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        MediationRewardActivity.onLoadClick(activity);
    }
}
