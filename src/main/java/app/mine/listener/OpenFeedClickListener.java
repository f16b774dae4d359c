/*
 * Starts the feed ad demo screen from the mediation main screen on click with an explicit intent,
 * keeping the main screen open.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.zaltavia.module_mine.activity.MediationFeedActivity;
import com.zaltavia.module_mine.activity.MediationMainActivity;

public class OpenFeedClickListener implements View.OnClickListener {

    public final MediationMainActivity activity;

    public OpenFeedClickListener(MediationMainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MediationFeedActivity.class);
        // The intent carries no extras or flags, so nothing about the main screen is handed over.
        activity.startActivity(intent);
    }
}
