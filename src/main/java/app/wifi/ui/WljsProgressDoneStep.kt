/*
 * Finishes the analysis by showing iv_right1 to iv_right4, hiding svg1 to svg4 and setting the
 * 100% text. It then writes key_wifi1_wljs as false, posts an event, navigates to the finish page
 * and closes this activity, in that order.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.wifi.frame.base.event.EventMessage
import app.wifi.frame.base.config.ArouterNavigator
import app.prefs.PrefsHelper
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1WljsActivity
import org.greenrobot.eventbus.EventBus

/** 智能网络分析中：progress=100，显示 iv_right1~4，隐藏 svg1~svg4，跳转完成页并关闭页面 */
class WljsProgressDoneStep(private val activity: Wifi1WljsActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right4).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg4).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...100%"
        // The preference is written before the event and the navigation, so both see it already
        // false.
        PrefsHelper.openDefault().put("key_wifi1_wljs", false)
        // Posted on the default EventBus, so every subscriber registered for EventMessage gets it
        // with code 17021.
        EventBus.getDefault().post(EventMessage<Any>(17021))
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1WljsFinishActivity")
        // The activity closes right after navigating, so the 100% state set above shows only
        // briefly.
        activity.finish()
    }
}
