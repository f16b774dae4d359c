/*
 * Click listener that closes the held Wifi3ZfaqResultActivity through finish; the view argument is
 * not read, so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3ZfaqResultActivity;

public final class CloseZfaqButton implements View.OnClickListener {

    public final Wifi3ZfaqResultActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseZfaqButton(Wifi3ZfaqResultActivity wifi3ZfaqResultActivity) {
        this.activity = wifi3ZfaqResultActivity;
    }
}
