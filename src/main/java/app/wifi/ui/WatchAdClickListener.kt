/*
 * On click, shows a loading dialog and loads a reward video. Its events go to a new
 * AdCloseRewardListener, which reaches the activity through this listener.
 */
package app.wifi.ui

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi1SjcsActivity

class WatchAdClickListener(val activity: Wifi1SjcsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        LoadingDialog.showLoading(activity)
        RewardVideoManager.loadRewardVideo(activity,AdIdConfig.adSecret, AdCloseRewardListener(this))
    }
}
