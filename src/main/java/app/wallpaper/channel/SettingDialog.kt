package app.wallpaper.channel

import android.content.Context
import android.graphics.Color
import com.zaltavia.module_wallpaper.R
import ui.popup.layer.PopupDialog
import ui.popup.layer.Popups

class SettingDialog {
    fun showSettingDialog(context: Context, url: String) {
        // Gravity 80 is Gravity.BOTTOM, which matches the BOTTOM slide-in animation.
        Popups.create(context)
                .contentView(R.layout.wallpaper_dialog_setting)
                .cancelableOnTouchOutside(true)
                .dimAmount(0.05f)
                .animStyle(PopupDialog.AnimStyle.BOTTOM)
                .gravity(80)
                .backgroundColor(Color.parseColor("#33000000"))
                .cancelableOnBack(true)
                .onInitialize(SettingDialogInitializer(this, url))
                .show()
    }

    /**
     * Loading and applying run off the main thread. The catch only covers creating and starting
     * the thread, not failures inside the task.
     */
    private fun setWallpaperAsync(url: String, mode: Int) {
        try {
            var mTask = BitmapLoadTask(url, mode)
            Thread(mTask).start()
        } catch (e: Exception) {
        }
    }
}
