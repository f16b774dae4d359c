/*
 * Click listener that closes the held Wifi1AqjcFinishActivity by calling finish; the clicked view
 * is not read, so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1AqjcFinishActivity;

public final class CloseAqjcButton implements View.OnClickListener {

    public final Wifi1AqjcFinishActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseAqjcButton(Wifi1AqjcFinishActivity wifi1AqjcFinishActivity) {
        this.activity = wifi1AqjcFinishActivity;
    }
}
