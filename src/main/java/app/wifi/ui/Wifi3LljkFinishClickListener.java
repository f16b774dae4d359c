/*
 * Click listener that finishes the given Wifi3LljkFinishActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3LljkFinishActivity;

public final class Wifi3LljkFinishClickListener implements View.OnClickListener {
    public final Wifi3LljkFinishActivity activity;

    public Wifi3LljkFinishClickListener(Wifi3LljkFinishActivity wifi3LljkFinishActivity) {
        this.activity = wifi3LljkFinishActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
