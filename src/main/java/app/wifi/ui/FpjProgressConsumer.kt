/*
 * Turns timer ticks into steps of the progress display, counting them in the shared IntRef and
 * ignoring the emitted value. Tick 1 sets the text to 10 percent, disables the activity and
 * requests a reward video; its callback can stop the timer. Ticks 2 to 5 raise the text to 30, 60,
 * 80 and 100 percent. Tick 5 stops the timer, opens the finish page and closes the activity.
 */
package app.wifi.ui

import android.widget.TextView
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3FpjResultActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class FpjProgressConsumer<T>(val clicker: FpjClickListener, private val tickCount: Ref.IntRef) : Consumer<Any> {
    override fun accept(o: Any) {
        onTick((o as Number).toLong())
    }

    fun onTick(l: Long) {
        // The step comes from this click's counter, not from l. Counts above 5 match no branch and
        // do nothing.
        tickCount!!.element = tickCount!!.element + 1
        when (tickCount!!.element) {
            1 -> {
                clicker!!.activity.findViewById<TextView>(R.id.tv_progress).text = "10%"

                // FpjAdCallback.onError sets this back to true if the video fails to load.
                clicker!!.activity.isEnabled = false
                //真实请求视频
                RewardVideoManager.loadRewardVideo(clicker!!.activity, AdIdConfig.instance.adSecret, FpjAdCallback(this))
            }
            2 -> {

                clicker!!.activity.findViewById<TextView>(R.id.tv_progress).text = "30%"
            }
            3 -> {

                clicker!!.activity.findViewById<TextView>(R.id.tv_progress).text = "60%"
            }
            4 -> {

                clicker!!.activity.findViewById<TextView>(R.id.tv_progress).text = "80%"
            }
            5 -> {

                clicker!!.activity.findViewById<TextView>(R.id.tv_progress).text = "100%"
                // Disposing before navigating stops further ticks from reaching a finished
                // activity.
                clicker!!.activity.timer?.dispose()

                //模拟加载成功，跳转到完成页面
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3FpjFinishActivity")
                clicker!!.activity.finish()
            }
        }
    }
}
