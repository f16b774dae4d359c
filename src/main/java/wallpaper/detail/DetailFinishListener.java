/*
 * Closes the wallpaper detail activity by calling finish, whichever view the listener is attached
 * to.
 */
package wallpaper.detail;

import android.view.View;

import com.obretia.module_wallpaper.activity.NmsWallpaperDetailActivity;

public final class DetailFinishListener implements View.OnClickListener {
    public final NmsWallpaperDetailActivity activity;

    public DetailFinishListener(NmsWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
