/*
 * Click listener that closes the held Wifi1BaobiaoActivity through finish; the view argument is
 * not read, so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1BaobiaoActivity;

public final class CloseBaobiaoButton implements View.OnClickListener {

    public final Wifi1BaobiaoActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseBaobiaoButton(Wifi1BaobiaoActivity wifi1BaobiaoActivity) {
        this.activity = wifi1BaobiaoActivity;
    }
}
