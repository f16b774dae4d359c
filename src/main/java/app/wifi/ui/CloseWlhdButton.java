/*
 * Click listener that calls finish on the held Wifi3WlhdActivity; the clicked view is ignored, so
 * each view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3WlhdActivity;

public final class CloseWlhdButton implements View.OnClickListener {

    public final Wifi3WlhdActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseWlhdButton(Wifi3WlhdActivity wifi3WlhdActivity) {
        this.activity = wifi3WlhdActivity;
    }
}
