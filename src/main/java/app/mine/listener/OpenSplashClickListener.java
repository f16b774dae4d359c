/*
 * Starts the splash ad screen from the splash start screen on click with an explicit intent; the
 * start screen is not finished and stays underneath.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.zaltavia.module_mine.activity.MediationSplashActivity;
import com.zaltavia.module_mine.activity.MediationSplashStartActivity;

public class OpenSplashClickListener implements View.OnClickListener {

    public final MediationSplashStartActivity activity;

    public OpenSplashClickListener(MediationSplashStartActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MediationSplashActivity.class);
        // No extras or flags are added, so the splash screen gets nothing from the start screen.
        activity.startActivity(intent);
    }
}
