/*
 * On click, shows the loading dialog and then requests a reward video, passing ad events to an
 * AdCloseFinishListener built from this listener.
 */
package app.wifi.ui

import android.view.View

import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog

import com.zaltavia.module_findyr.Wifi1BaobiaoFinish1Activity

class Wifi1BaobiaoFinish1ClickListener2(
    val activity: Wifi1BaobiaoFinish1Activity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        LoadingDialog.showLoading(activity)

        RewardVideoManager.loadRewardVideo(
            activity,
            AdIdConfig.adSecret,
            AdCloseFinishListener(this)
        )
    }
}
