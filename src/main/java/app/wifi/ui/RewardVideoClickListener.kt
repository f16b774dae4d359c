/*
 * Shows a loading dialog and requests a reward video. Each tap hands a new false reward flag to
 * RewardAdListener2, so an earlier ad's reward never carries over.
 */
package app.wifi.ui

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi1WlcsActivity
import kotlin.jvm.internal.Ref

class RewardVideoClickListener(val activity: Wifi1WlcsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoadingDialog.showLoading(activity)
        val rewarded = Ref.BooleanRef()
        rewarded.element = false
        RewardVideoManager.loadRewardVideo(activity, AdIdConfig.getAdSecret(),
            RewardAdListener2(rewarded))
    }

}
