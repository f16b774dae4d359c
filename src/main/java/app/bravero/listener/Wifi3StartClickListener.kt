/*
 * Starts a rewarded video when the Wifi3 start button is tapped. A new reward flag, false at
 * first, is made per tap and shared with Wifi3AdRewardCallback, which sets it on reward.
 */
package app.bravero.listener

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import kotlin.jvm.internal.Ref

class Wifi3StartClickListener(private val fragment: Wifi3MainFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val rewarded = Ref.BooleanRef()
        rewarded.element = false
        // Wifi3AdRewardCallback dismisses this dialog once the ad shows, completes, fails or
        // closes.
        LoadingDialog.showLoading(fragment.requireContext())
        RewardVideoManager.instance.loadRewardVideo(
            fragment.requireContext(),
            AdIdConfig.instance.adSecret,
            Wifi3AdRewardCallback(rewarded)
        )
    }
}
