/*
 * Click listener that finishes the given Wifi1BaobiaoFinish1Activity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1BaobiaoFinish1Activity;

public final class Wifi1BaobiaoFinish1ClickListener implements View.OnClickListener {
    public final Wifi1BaobiaoFinish1Activity activity;

    public Wifi1BaobiaoFinish1ClickListener(Wifi1BaobiaoFinish1Activity wifi1BaobiaoFinish1Activity) {
        this.activity = wifi1BaobiaoFinish1Activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
