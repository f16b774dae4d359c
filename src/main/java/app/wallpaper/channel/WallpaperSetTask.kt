/*
 * Applies an already loaded bitmap as the wallpaper, using the load task's maxSize to pick home,
 * lock or both, and then shows a toast. It gets the WallpaperManager through the application
 * context from ActivityManager2.
 */
package app.wallpaper.channel

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import app.common.frame.base.manager.ActivityManager2
import app.util.ToastUtils

class WallpaperSetTask(private val target: BitmapLoadTask, private val bitmap: Bitmap) : () -> Unit {
    override fun invoke() {
        val wallpaperManager = WallpaperManager.getInstance(ActivityManager2.instance.appContext)
        // Only from Android N do the flags pick the target screen, so before that maxSize is
        // ignored and both screens are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 0: home and lock screen, 1: home screen only, 2: lock screen only
            when (target.maxSize) {
                0 -> wallpaperManager.setBitmap(bitmap)
                1 -> wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                2 -> wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            }
        } else {
            wallpaperManager.setBitmap(bitmap)
        }
        // The toast appears only if setBitmap returned without throwing.
        ToastUtils.show("设置成功")
    }
}
