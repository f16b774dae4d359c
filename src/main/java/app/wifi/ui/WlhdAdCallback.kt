/*
 * Handles the reward video that WlhdCountConsumer requests on the fifth tick. A close and an error
 * both open the Wlhd finish page and finish the activity, so the flow ends either way. Only a
 * close dismisses the loading dialog and reports the ecpm.
 */
package app.wifi.ui

import app.ad.gromore.RewardListener
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.report.api.ReportUploader

internal class WlhdAdCallback(private val countConsumer: WlhdCountConsumer<*>) : RewardListener {
    override fun onReward(rewarded: Boolean) {  }
    override fun onAdComplete() {  }
    override fun onAdShow() {  }
    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        // The string is parsed and truncated, so "3.9" is reported as 3. A non-numeric value makes
        // parseDouble throw.
        ReportUploader.reportGromoreAd(java.lang.Double.parseDouble(ecpm).toInt())
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3WlhdFinishActivity")
        countConsumer.activity.finish()
    }

    override fun onAdVideoBarClick() {  }

    override fun onError() {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3WlhdFinishActivity")
        countConsumer.activity.finish()
    }

    override fun onAdSkip() {  }
}
