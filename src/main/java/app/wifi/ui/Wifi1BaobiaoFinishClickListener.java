/*
 * Click listener that finishes the given Wifi1BaobiaoFinishActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity;

public final class Wifi1BaobiaoFinishClickListener implements View.OnClickListener {
    public final Wifi1BaobiaoFinishActivity activity;

    public Wifi1BaobiaoFinishClickListener(Wifi1BaobiaoFinishActivity wifi1BaobiaoFinishActivity) {
        this.activity = wifi1BaobiaoFinishActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
