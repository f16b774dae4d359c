/*
 * Keeps the finish-page activity and finishes it on click, which closes that screen and returns to
 * the one beneath it in the back stack.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1CwjcFinishActivity;

/**
 * 点击后关闭 Wifi1CwjcFinishActivity
 */
public final class Wifi1CwjcFinishPageClick implements View.OnClickListener {

    public final Wifi1CwjcFinishActivity activity;

    public Wifi1CwjcFinishPageClick(Wifi1CwjcFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
