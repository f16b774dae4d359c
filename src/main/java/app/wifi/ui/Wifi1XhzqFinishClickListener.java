/*
 * Click listener that finishes the given Wifi1XhzqFinishActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1XhzqFinishActivity;

public final class Wifi1XhzqFinishClickListener implements View.OnClickListener {
    public final Wifi1XhzqFinishActivity activity;

    public Wifi1XhzqFinishClickListener(Wifi1XhzqFinishActivity wifi1XhzqFinishActivity) {
        this.activity = wifi1XhzqFinishActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
