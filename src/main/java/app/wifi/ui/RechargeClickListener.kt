/*
 * On click, shows the loading dialog and requests a reward video for the configured slot.
 * RechargeRewardListener fills the new reward flag and reads it on close.
 */
package app.wifi.ui

import android.view.View
import app.adconfig.AdIdConfig
import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi1HdActivity
import kotlin.jvm.internal.Ref

class RechargeClickListener(private val activity: Wifi1HdActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // A fresh flag for each click keeps a reward from an earlier video from counting for this
        // one.
        val rewarded = Ref.BooleanRef().apply { element = false }
        LoadingDialog.showLoading(activity)
        RewardVideoManager.loadRewardVideo(activity, AdIdConfig.instance.rewardSlotId, RechargeRewardListener(rewarded))
    }
}
