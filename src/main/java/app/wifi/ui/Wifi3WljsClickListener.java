/*
 * Click listener that finishes the given Wifi3WljsActivity on any click; the clicked view itself
 * is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3WljsActivity;

public final class Wifi3WljsClickListener implements View.OnClickListener {
    public final Wifi3WljsActivity activity;

    public Wifi3WljsClickListener(Wifi3WljsActivity wifi3WljsActivity) {
        this.activity = wifi3WljsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
