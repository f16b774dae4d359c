package app.ad.web

import android.widget.LinearLayout
import app.common.frame.base.manager.ActivityManager2
import app.dialog.WithdrawSuccessDialog

/**
 * The page's resultDialog(type): the withdraw result dialog (type 0 by date, 1 automatic) with a
 * banner ad in it.
 */
class BannerShowAction(private val bridge: JsBridge, private val type: Int) : Runnable, WithdrawSuccessDialog.WithdrawListener {
    override fun run() {
        WithdrawSuccessDialog.showWithdrawSuccess(ActivityManager2.getInstance().currentActivity(), type, this)
    }

    override fun onConfirm() {}

    override fun onBannerReady(fl_banner: LinearLayout) {
        bridge.loadBannerAd(fl_banner)
    }
}
