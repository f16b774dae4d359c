/*
 * Click listener that finishes the given Wifi3WljsFinishActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3WljsFinishActivity;

public final class Wifi3WljsFinishClickListener implements View.OnClickListener {
    public final Wifi3WljsFinishActivity activity;

    public Wifi3WljsFinishClickListener(Wifi3WljsFinishActivity wifi3WljsFinishActivity) {
        this.activity = wifi3WljsFinishActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
