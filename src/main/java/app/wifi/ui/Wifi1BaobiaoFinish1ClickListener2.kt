package app.wifi.ui

import android.view.View

import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog

import com.zaltavia.module_findyr.Wifi1BaobiaoFinish1Activity

import kotlin.jvm.internal.Ref

class Wifi1BaobiaoFinish1ClickListener2(
    val activity: Wifi1BaobiaoFinish1Activity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A new flag for each click, shared with the close listener, so a reward from an earlier
        // ad is not counted.
        val rewarded = Ref.BooleanRef().apply { element = false }
        LoadingDialog.showLoading(activity)

        RewardVideoManager.loadRewardVideo(
            activity,
            AdIdConfig.adSecret,
            AdCloseFinishListener(
                this,
                rewarded
            )
        )
    }
}
