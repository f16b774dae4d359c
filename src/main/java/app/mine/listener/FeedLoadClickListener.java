/*
 * Click handler that forwards to the static MediationFeedActivity.onLoadClick with the activity
 * given at construction; the clicked view is not read.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationFeedActivity;

public class FeedLoadClickListener implements View.OnClickListener {
    public final MediationFeedActivity activity;

    public FeedLoadClickListener(MediationFeedActivity mediationFeedActivity) {
        this.activity = mediationFeedActivity;
    }

    @Override
    public void onClick(View view) {
        MediationFeedActivity.onLoadClick(this.activity);
    }
}
