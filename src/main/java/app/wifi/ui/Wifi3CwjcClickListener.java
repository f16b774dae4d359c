/*
 * Click listener that finishes the given Wifi3CwjcActivity on any click; the clicked view itself
 * is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3CwjcActivity;

public final class Wifi3CwjcClickListener implements View.OnClickListener {
    public final Wifi3CwjcActivity activity;

    public Wifi3CwjcClickListener(Wifi3CwjcActivity wifi3CwjcActivity) {
        this.activity = wifi3CwjcActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
