/*
 * Starts setWallpaperAsync with the holder's url and mode 0, then dismisses the layer right after
 * that call returns. It matches the mode 1 and mode 2 listeners except for the mode value.
 */
package app.wallpaper.channel;

import android.view.View;

import per.goweii.anylayer.Layer;

public final class ModeZeroClickListener implements View.OnClickListener {
    public final SettingDialogInitializer holder;
    public final Layer dialog;

    public ModeZeroClickListener(SettingDialogInitializer holder, Layer dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.setWallpaperAsync(holder.url, 0);
        dialog.dismiss();
    }
}
