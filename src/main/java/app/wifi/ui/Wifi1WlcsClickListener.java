/*
 * Click listener that finishes the given Wifi1WlcsActivity on any click; the clicked view itself
 * is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1WlcsActivity;

public final class Wifi1WlcsClickListener implements View.OnClickListener {
    public final Wifi1WlcsActivity activity;

    public Wifi1WlcsClickListener(Wifi1WlcsActivity wifi1WlcsActivity) {
        this.activity = wifi1WlcsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
