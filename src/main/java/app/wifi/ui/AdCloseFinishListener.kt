/*
 * Reward-ad callbacks for the owner's screen. Each ad event dismisses the loading dialog, and
 * onReward records whether the reward was earned. onAdClose uses that record to choose between
 * closing the screens and asking the user to watch to the end.
 */
package app.wifi.ui

import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.prefs.PrefsHelper
import app.report.api.ReportUploader
import app.util.ToastUtils

class AdCloseFinishListener(private val owner: Wifi1BaobiaoFinish1ClickListener2) : RewardVideoManager.RewardListener {

    public var rewarded = false

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后再试")
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdSkip() {
    }

    override fun onAdVideoBarClick() {
    }
    override fun onReward(isComplete: Boolean) {
        rewarded = isComplete
    }
    override fun onAdClose(ecpm: String){
        LoadingDialog.dismissLoading()
        if(rewarded){
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            PrefsHelper.openDefault().put("key_wifi1_baobiao",false)
            owner.activity.finishAffinity()
            owner.activity.finish()
        }else{
            ToastUtils.showToast("请看完视频")
        }
    }
}
