/*
 * Click listener that closes the held Wifi1MkfccActivity through finish; the clicked view is not
 * read, so any view using it closes that screen.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi1MkfccActivity;

public final class CloseMkfccButton implements View.OnClickListener {

    public final Wifi1MkfccActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseMkfccButton(Wifi1MkfccActivity wifi1MkfccActivity) {
        this.activity = wifi1MkfccActivity;
    }
}
