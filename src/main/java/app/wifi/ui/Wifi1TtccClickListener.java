/*
 * Click listener that finishes the given Wifi1TtccActivity on any click; the clicked view itself
 * is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1TtccActivity;

public final class Wifi1TtccClickListener implements View.OnClickListener {
    public final Wifi1TtccActivity activity;

    public Wifi1TtccClickListener(Wifi1TtccActivity wifi1TtccActivity) {
        this.activity = wifi1TtccActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
