/*
 * Click listener that closes the held Wifi3WlhdFinishActivity through finish; the clicked view is
 * not read, so every view given this listener closes the same screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3WlhdFinishActivity;

public final class CloseWlhdFinishButton implements View.OnClickListener {

    public final Wifi3WlhdFinishActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseWlhdFinishButton(Wifi3WlhdFinishActivity wifi3WlhdFinishActivity) {
        this.activity = wifi3WlhdFinishActivity;
    }
}
