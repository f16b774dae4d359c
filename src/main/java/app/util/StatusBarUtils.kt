package app.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar helpers: a translucent bar drawn over the content, with dark or light icons.
 */
object StatusBarUtils {

    /**
     * Lays the content out under a transparent status bar; darkIcons picks dark icons for light
     * backgrounds.
     */
    fun setTranslucentStatusBar(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    fun setStatusBar(activity: Activity, darkIcons: Boolean) = setTranslucentStatusBar(activity, darkIcons)

    fun setStatusBarDarkMode(activity: Activity) = setTranslucentStatusBar(activity, true)
}
