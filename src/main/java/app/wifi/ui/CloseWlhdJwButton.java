/*
 * Click listener that calls finish on the held Wifi3WlhdJwActivity; the view argument is ignored,
 * so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3WlhdJwActivity;

public final class CloseWlhdJwButton implements View.OnClickListener {

    public final Wifi3WlhdJwActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseWlhdJwButton(Wifi3WlhdJwActivity wifi3WlhdJwActivity) {
        this.activity = wifi3WlhdJwActivity;
    }
}
