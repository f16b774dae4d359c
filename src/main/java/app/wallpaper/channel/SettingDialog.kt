/*
 * Shows a dialog of wallpaper-setting options for one image url and starts a background load for
 * the chosen mode. SettingDialogInitializer wires the dialog's buttons, and setWallpaperAsync
 * hands url and mode to a BitmapLoadTask that runs on a new thread.
 */
package app.wallpaper.channel

import android.content.Context
import android.graphics.Color
import com.zaltavia.module_wallpaper.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer

class SettingDialog {
    fun showSettingDialog(context: Context, url: String) {
        AnyLayer.dialog(context)
                .contentView(R.layout.wallpaper_dialog_setting)
                .cancelableOnTouchOutside(true)
                .backgroundDimAmount(0.05f)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .gravity(80)
                .backgroundColorInt(Color.parseColor("#33000000"))
                .cancelableOnClickKeyBack(true)
                .onInitialize(SettingDialogInitializer(this, url))
                .show()
    }

    fun setWallpaperAsync(url: String, mode: Int) {
        try {
            var mTask = BitmapLoadTask(url, mode)
            // Each call starts a new thread, and nothing here waits for it or cancels it.
            Thread(mTask).start()
        } catch (e: Exception) {
        }
    }
}
