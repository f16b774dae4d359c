/*
 * Each click shows the loading dialog and starts a reward video load with a new reward flag, which
 * RewardAdListener fills in and reads on close.
 */
package app.wifi.ui

import android.view.View

import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog

import com.zaltavia.module_findyr.Wifi1TtccActivity

import kotlin.jvm.internal.Ref

class TtccClickListener(
    val activity: Wifi1TtccActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Fresh per click, so a reward from an earlier ad never counts for this one.
        val rewarded = Ref.BooleanRef().apply { element = false }

        LoadingDialog.showLoading(activity)

        RewardVideoManager.loadRewardVideo(
            activity,
            AdIdConfig.adSecret,
            RewardAdListener(this, rewarded)
        )
    }
}
