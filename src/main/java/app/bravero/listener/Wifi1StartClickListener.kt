/*
 * Starts a rewarded video when the start button is tapped. Each tap gets a fresh reward flag, so a
 * reward from an earlier ad never carries over.
 */
package app.bravero.listener

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import kotlin.jvm.internal.Ref

class Wifi1StartClickListener(private val fragment: Wifi1MainFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val rewarded = Ref.BooleanRef()
        rewarded.element = false
        // This loading dialog is dismissed by Wifi1AdRewardCallback when the ad shows, completes,
        // fails or closes.
        LoadingDialog.showLoading(fragment.requireContext())
        RewardVideoManager.instance.loadRewardVideo(
            fragment.requireContext(),
            AdIdConfig.instance.adSecret,
            Wifi1AdRewardCallback(rewarded)
        )
    }
}
