/*
 * Click listener that finishes the given Wifi3WljsResultActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3WljsResultActivity;

public final class Wifi3WljsResultClickListener implements View.OnClickListener {
    public final Wifi3WljsResultActivity activity;

    public Wifi3WljsResultClickListener(Wifi3WljsResultActivity wifi3WljsResultActivity) {
        this.activity = wifi3WljsResultActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
