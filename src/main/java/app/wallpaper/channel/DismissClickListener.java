package app.wallpaper.channel;

import android.view.View;

import ui.dialog.PopupDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final PopupDialog dialog;

    public DismissClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only closes the popup; no wallpaper request is made.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
