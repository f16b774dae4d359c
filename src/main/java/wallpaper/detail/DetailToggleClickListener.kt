/*
 * Each click hides or shows the back icon and the set-wallpaper text together, for a full-screen
 * view. Both views are looked up through the activity on every click, so its layout must contain
 * iv_back and tv_setting_wallpaper.
 */
package wallpaper.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obretia.module_wallpaper.activity.NmsWallpaperDetailActivity
import com.zaltavia.module_wallpaper.R

/**
 * @Description:点击切换返回按钮与设置壁纸按钮的显示与隐藏
 */
class DetailToggleClickListener(private val activity: NmsWallpaperDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // When the two views are out of step (for example, one visible and one gone or invisible),
        // neither branch matches and the click does nothing.
        if (activity.findViewById<ImageView>(R.id.iv_back).visibility == View.GONE && activity.findViewById<TextView>(R.id.tv_setting_wallpaper).visibility == View.GONE) {
            //还原
            activity.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_setting_wallpaper).visibility = View.VISIBLE
        } else if (activity.findViewById<ImageView>(R.id.iv_back).visibility == View.VISIBLE && activity.findViewById<TextView>(R.id.tv_setting_wallpaper).visibility == View.VISIBLE) {
            //全屏
            activity.findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_setting_wallpaper).visibility = View.GONE
        }
    }
}
