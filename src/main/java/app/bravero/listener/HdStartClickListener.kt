/*
 * On click, shows a loading dialog and asks RewardVideoManager to load a reward video for the
 * hosting Wifi1HdFragment. The request uses the ad secret from AdIdConfig, and a
 * RechargeAdListenerType5 receives the callbacks.
 */
package app.bravero.listener

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.fragment.Wifi1HdFragment
import kotlin.jvm.internal.Ref

/**
 * HdStartClickListener - 点击后加载激励视频
 */
class HdStartClickListener(val fragment: Wifi1HdFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val isComplete = Ref.BooleanRef()
        LoadingDialog.showLoading(fragment.requireContext())
        
        RewardVideoManager.instance.loadRewardVideo(
            fragment.requireContext(),
            AdIdConfig.instance.getAdSecret(),
            RechargeAdListenerType5(isComplete.element)
        )
    }
}
