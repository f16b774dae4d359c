/*
 * Click listener that calls finish on the held Wifi1XhzqActivity; the clicked view is ignored, so
 * each view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1XhzqActivity;

public final class CloseXhzqButton implements View.OnClickListener {

    public final Wifi1XhzqActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseXhzqButton(Wifi1XhzqActivity wifi1XhzqActivity) {
        this.activity = wifi1XhzqActivity;
    }
}
