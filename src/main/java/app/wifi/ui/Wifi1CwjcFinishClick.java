/*
 * Keeps the activity and finishes it on click, which closes that screen and returns to the one
 * beneath it in the back stack.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1CwjcActivity;

/**
 * 点击后关闭 Wifi1CwjcActivity
 */
public final class Wifi1CwjcFinishClick implements View.OnClickListener {

    public final Wifi1CwjcActivity activity;

    public Wifi1CwjcFinishClick(Wifi1CwjcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
