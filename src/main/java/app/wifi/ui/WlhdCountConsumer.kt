/*
 * Counts timer ticks in a shared IntRef and ignores the emitted value. On the fifth tick it
 * disposes the activity's disposable and requests a reward video, handled by WlhdAdCallback.
 */
package app.wifi.ui

import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import com.zaltavia.module_findyr.Wifi3WlhdJwActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class WlhdCountConsumer<T>(val activity: Wifi3WlhdJwActivity, private val tickCount: Ref.IntRef) : Consumer<Any> {
    override fun accept(o: Any) {
        onTick((o as Number).toLong())
    }

    fun onTick(l: Long) {
        tickCount!!.element = tickCount!!.element + 1
        // Disposing first stops further ticks. The exact == 5 test also means a later tick could
        // not request a second video.
        if (tickCount!!.element == 5) { //开始展示视频
            activity.disposable?.dispose()
            RewardVideoManager.loadRewardVideo(activity, AdIdConfig.instance.adSecret, WlhdAdCallback(this))

        }
    }
}
