/*
 * Click listener that closes the held Wifi3FpjFinishActivity by calling finish; the clicked view
 * is not read, so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3FpjFinishActivity;

public final class CloseFpjFinishButton implements View.OnClickListener {

    public final Wifi3FpjFinishActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseFpjFinishButton(Wifi3FpjFinishActivity wifi3FpjFinishActivity) {
        this.activity = wifi3FpjFinishActivity;
    }
}
