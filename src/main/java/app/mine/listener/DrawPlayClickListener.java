/*
 * Click handler that forwards to the static MediationDrawActivity.onPlayClick with the activity
 * given at construction; the clicked view is not read.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationDrawActivity;

public class DrawPlayClickListener implements View.OnClickListener {
    public final MediationDrawActivity activity;

    public DrawPlayClickListener(MediationDrawActivity mediationDrawActivity) {
        this.activity = mediationDrawActivity;
    }

    @Override
    public void onClick(View view) {
        MediationDrawActivity.onPlayClick(this.activity);
    }
}
