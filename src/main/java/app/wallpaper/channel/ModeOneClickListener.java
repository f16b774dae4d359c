package app.wallpaper.channel;

import android.view.View;

import ui.dialog.PopupDialog;

public final class ModeOneClickListener implements View.OnClickListener {
    public final SettingDialogInitializer holder;
    public final PopupDialog dialog;

    public ModeOneClickListener(SettingDialogInitializer holder, PopupDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    /**
     * Requests mode 1 with the initializer's dialog and URL before the popup is dismissed.
     */
    @Override
    public void onClick(View v) {
        SettingDialog.setWallpaperAsync(holder.dialog, holder.url, 1);
        dialog.dismiss();
    }
}
