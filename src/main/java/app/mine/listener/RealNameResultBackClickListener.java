/*
 * Leaves the real-name result screen on the back control's click by finishing the activity passed
 * to the constructor.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.RealNameResultActivity;

public final class RealNameResultBackClickListener implements View.OnClickListener {

    public final RealNameResultActivity activity;

    public RealNameResultBackClickListener(RealNameResultActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
