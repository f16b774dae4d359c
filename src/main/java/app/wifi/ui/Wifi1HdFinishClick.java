/*
 * Keeps the activity and finishes it on click, which closes that screen and returns to the one
 * beneath it in the back stack.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1HdActivity;

/**
 * 点击后关闭 Wifi1HdActivity
 */
public final class Wifi1HdFinishClick implements View.OnClickListener {

    public final Wifi1HdActivity activity;

    public Wifi1HdFinishClick(Wifi1HdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
