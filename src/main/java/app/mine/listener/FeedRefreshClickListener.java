/*
 * Click handler that forwards to the static MediationFeedActivity.onRefreshClick with the activity
 * given at construction; the clicked view is not read.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationFeedActivity;

public class FeedRefreshClickListener implements View.OnClickListener {
    public final MediationFeedActivity activity;

    public FeedRefreshClickListener(MediationFeedActivity mediationFeedActivity) {
        this.activity = mediationFeedActivity;
    }

    @Override
    public void onClick(View view) {
        MediationFeedActivity.onRefreshClick(this.activity);
    }
}
