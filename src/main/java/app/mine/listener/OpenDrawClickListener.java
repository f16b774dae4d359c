/*
 * Starts the draw ad demo screen from the mediation main screen on click with an explicit intent,
 * leaving the main screen open.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.zaltavia.module_mine.activity.MediationDrawActivity;
import com.zaltavia.module_mine.activity.MediationMainActivity;

public class OpenDrawClickListener implements View.OnClickListener {

    public final MediationMainActivity activity;

    public OpenDrawClickListener(MediationMainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MediationDrawActivity.class);
        // No flags or extras are added, so the draw screen gets no data from this intent.
        activity.startActivity(intent);
    }
}
