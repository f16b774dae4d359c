/*
 * Applies app-specific splash visuals: a window background image chosen per app id, and a loading
 * overlay with a remote background image, white text and a custom progress drawable. Both methods
 * compare the passed id with SystemEnum ids. For an unmatched id, setSplashBackground leaves the
 * background unchanged, while showLoadingView hides the overlay.
 */
package app.adconfig

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.image.GlideImageEngine
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R

/**
 * 功能描述：设置启动框的背景图和loading样式
 */
object SplashLoader {

    fun setSplashBackground(activity: FragmentActivity,id:String){
        if (id == SystemEnum.WIFIMMQ.id) {
            // The image is set on the window's decor view, so it shows behind all activity
            // content.
            activity.window.decorView.setBackgroundResource(R.mipmap.wifimnq_main_icon_splash)
        } else if (id == SystemEnum.TTXXX.id) {
            activity.window.decorView.setBackgroundResource(R.mipmap.bwwifi_main_icon_splash)
        }
    }

    /**
     * The caller owns the overlay views; this method changes only their visibility, image, text
     * colour and progress drawable.
     */
    fun showLoadingView(
        context: Context, id: String, fl_loading: FrameLayout,
        iv_loading_bg: ImageView,
        tv_loading: TextView, progress: ProgressBar
    ) {
        // SCZH and YW get identical setup, and every other id falls to the GONE branch.
        if (id == SystemEnum.SCZH.id) {
            fl_loading.visibility = View.VISIBLE
            GlideImageEngine.getInstance()
                .loadImage(context,"http://cdn.example/files/1221/9c7468113ea38ef892e9d66f.png", iv_loading_bg)
            tv_loading.text = "正在加载资源..."
            tv_loading.setTextColor(Color.parseColor("#ffffff"))
            progress.progressDrawable =context.resources.getDrawable(R.drawable.update_progress4)

        } else if (id == SystemEnum.YW.id){
            fl_loading.visibility = View.VISIBLE
            GlideImageEngine.getInstance()
                .loadImage(context,"http://cdn.example/files/1221/9c7468113ea38ef892e9d66f.png", iv_loading_bg)
            tv_loading.text = "正在加载资源..."
            tv_loading.setTextColor(Color.parseColor("#ffffff"))
            progress.progressDrawable =context.resources.getDrawable(R.drawable.update_progress4)
        }else {
            // GONE rather than INVISIBLE also removes the overlay from layout, so it takes no
            // space.
            fl_loading.visibility = View.GONE
        }
    }
}
