/*
 * Click listener that calls finish on the held Wifi3FpjActivity; the clicked view is ignored, so
 * each view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3FpjActivity;

public final class CloseFpjButton implements View.OnClickListener {

    public final Wifi3FpjActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseFpjButton(Wifi3FpjActivity wifi3FpjActivity) {
        this.activity = wifi3FpjActivity;
    }
}
