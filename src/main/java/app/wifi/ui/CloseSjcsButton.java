/*
 * Click listener that calls finish on the held Wifi1SjcsActivity; the clicked view is ignored, so
 * each view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1SjcsActivity;

public final class CloseSjcsButton implements View.OnClickListener {

    public final Wifi1SjcsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseSjcsButton(Wifi1SjcsActivity wifi1SjcsActivity) {
        this.activity = wifi1SjcsActivity;
    }
}
