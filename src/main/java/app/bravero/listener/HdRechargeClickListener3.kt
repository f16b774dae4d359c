/*
 * Starts a rewarded video load on click: it shows the loading dialog, then asks RewardVideoManager
 * to load an ad with the configured ad secret and hands the results to RechargeAdListenerType3.
 */
package app.bravero.listener

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.fragment.Wifi1HdFragment

/**
 * 点击后加载激励视频（充值类型 3）
 */
class HdRechargeClickListener3(private val fragment: Wifi1HdFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        var needReward = false
            LoadingDialog.showLoading(fragment.requireContext())
            RewardVideoManager.instance.loadRewardVideo(
                fragment.requireContext(),
                AdIdConfig.instance.adSecret,
                RechargeAdListenerType3(needReward)
            )
    }
}
