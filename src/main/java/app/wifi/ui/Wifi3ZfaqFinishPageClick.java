/*
 * Keeps the finish-page activity and finishes it on click, which closes that screen and returns to
 * the one beneath it in the back stack.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3ZfaqFinishActivity;

/**
 * 点击后关闭 Wifi3ZfaqFinishActivity
 */
public final class Wifi3ZfaqFinishPageClick implements View.OnClickListener {

    public final Wifi3ZfaqFinishActivity activity;

    public Wifi3ZfaqFinishPageClick(Wifi3ZfaqFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
