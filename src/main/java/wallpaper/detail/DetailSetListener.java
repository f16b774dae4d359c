/*
 * Builds a new SettingDialog on each click. It passes the activity and the wallpaper URL read at
 * click time, so a URL changed after the listener was set is still picked up.
 */
package wallpaper.detail;

import android.view.View;

import app.wallpaper.channel.SettingDialog;

import com.obretia.module_wallpaper.activity.NmsWallpaperDetailActivity;

public final class DetailSetListener implements View.OnClickListener {
    public final NmsWallpaperDetailActivity activity;

    public DetailSetListener(NmsWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingDialog dialog = new SettingDialog();
        dialog.showSettingDialog(activity, activity.getWallpaperUrl());
    }
}
