/*
 * Click listener that calls finish on the held Wifi1AqjcUnPassActivity; the clicked view is
 * ignored, so every view given this listener closes the same screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1AqjcUnPassActivity;

public final class CloseAqjcUnpassButton implements View.OnClickListener {

    public final Wifi1AqjcUnPassActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseAqjcUnpassButton(Wifi1AqjcUnPassActivity wifi1AqjcUnPassActivity) {
        this.activity = wifi1AqjcUnPassActivity;
    }
}
