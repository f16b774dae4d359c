/*
 * Click listener that finishes the given Wifi3LljkActivity on any click; the clicked view itself
 * is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3LljkActivity;

public final class Wifi3LljkClickListener implements View.OnClickListener {
    public final Wifi3LljkActivity activity;

    public Wifi3LljkClickListener(Wifi3LljkActivity wifi3LljkActivity) {
        this.activity = wifi3LljkActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
