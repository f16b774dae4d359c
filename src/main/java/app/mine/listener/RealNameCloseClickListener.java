/*
 * Closes the real-name screen on click by finishing the activity given to the constructor; the
 * clicked view is ignored.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.RealNameActivity;

public final class RealNameCloseClickListener implements View.OnClickListener {

    public final RealNameActivity activity;

    public RealNameCloseClickListener(RealNameActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
