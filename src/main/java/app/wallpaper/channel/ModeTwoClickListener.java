/*
 * Starts setWallpaperAsync with the holder's url and mode 2, then dismisses the layer right after
 * that call returns. It matches the mode 0 and mode 1 listeners except for the mode value.
 */
package app.wallpaper.channel;

import android.view.View;

import per.goweii.anylayer.Layer;

public final class ModeTwoClickListener implements View.OnClickListener {
    public final SettingDialogInitializer holder;
    public final Layer dialog;

    public ModeTwoClickListener(SettingDialogInitializer holder, Layer dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.setWallpaperAsync(holder.url, 2);
        dialog.dismiss();
    }
}
