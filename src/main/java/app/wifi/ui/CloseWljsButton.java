/*
 * Click listener that closes the held Wifi1WljsFinishActivity by calling finish; the clicked view
 * is not read, so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1WljsFinishActivity;

public final class CloseWljsButton implements View.OnClickListener {

    public final Wifi1WljsFinishActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseWljsButton(Wifi1WljsFinishActivity wifi1WljsFinishActivity) {
        this.activity = wifi1WljsFinishActivity;
    }
}
