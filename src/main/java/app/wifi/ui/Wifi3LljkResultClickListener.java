/*
 * Click listener that finishes the given Wifi3LljkResultActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3LljkResultActivity;

public final class Wifi3LljkResultClickListener implements View.OnClickListener {
    public final Wifi3LljkResultActivity activity;

    public Wifi3LljkResultClickListener(Wifi3LljkResultActivity wifi3LljkResultActivity) {
        this.activity = wifi3LljkResultActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
