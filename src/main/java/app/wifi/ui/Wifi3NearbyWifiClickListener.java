/*
 * Click listener that finishes the given Wifi3NearbyWifiActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3NearbyWifiActivity;

public final class Wifi3NearbyWifiClickListener implements View.OnClickListener {
    public final Wifi3NearbyWifiActivity activity;

    public Wifi3NearbyWifiClickListener(Wifi3NearbyWifiActivity wifi3NearbyWifiActivity) {
        this.activity = wifi3NearbyWifiActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
