/*
 * Click listener that calls finish on the held Wifi3FpjResultActivity; the view argument is
 * ignored, so every view given it closes the same screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3FpjResultActivity;

public final class CloseFpjResultButton implements View.OnClickListener {

    public final Wifi3FpjResultActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseFpjResultButton(Wifi3FpjResultActivity wifi3FpjResultActivity) {
        this.activity = wifi3FpjResultActivity;
    }
}
