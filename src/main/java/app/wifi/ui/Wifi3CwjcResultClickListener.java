/*
 * Click listener that finishes the given Wifi3CwjcResultActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3CwjcResultActivity;

public final class Wifi3CwjcResultClickListener implements View.OnClickListener {
    public final Wifi3CwjcResultActivity activity;

    public Wifi3CwjcResultClickListener(Wifi3CwjcResultActivity wifi3CwjcResultActivity) {
        this.activity = wifi3CwjcResultActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
