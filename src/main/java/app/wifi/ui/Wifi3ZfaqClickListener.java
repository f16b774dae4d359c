/*
 * Click listener that finishes the given Wifi3ZfaqActivity on any click; the clicked view itself
 * is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3ZfaqActivity;

public final class Wifi3ZfaqClickListener implements View.OnClickListener {
    public final Wifi3ZfaqActivity activity;

    public Wifi3ZfaqClickListener(Wifi3ZfaqActivity wifi3ZfaqActivity) {
        this.activity = wifi3ZfaqActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
