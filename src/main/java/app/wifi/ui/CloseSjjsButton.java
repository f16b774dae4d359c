/*
 * Click listener that closes the held Wifi3SjjsFinishActivity by calling finish; the view argument
 * is not read, so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3SjjsFinishActivity;

public final class CloseSjjsButton implements View.OnClickListener {

    public final Wifi3SjjsFinishActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseSjjsButton(Wifi3SjjsFinishActivity wifi3SjjsFinishActivity) {
        this.activity = wifi3SjjsFinishActivity;
    }
}
