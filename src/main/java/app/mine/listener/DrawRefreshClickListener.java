/*
 * Click handler that forwards to the static MediationDrawActivity.onRefreshClick with the activity
 * given at construction; the clicked view is not read.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationDrawActivity;

public class DrawRefreshClickListener implements View.OnClickListener {
    public final MediationDrawActivity activity;

    public DrawRefreshClickListener(MediationDrawActivity mediationDrawActivity) {
        this.activity = mediationDrawActivity;
    }

    @Override
    public void onClick(View view) {
        MediationDrawActivity.onRefreshClick(this.activity);
    }
}
