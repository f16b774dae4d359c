/*
 * Starts a reward video for Wifi1MainFragment and leaves navigation to WifiCwjcAdListener. A fresh
 * rewarded flag is created on each click, so one click's reward never carries over to the next.
 */
package app.bravero.listener

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import app.util.ToastUtils
import app.util.NetworkUtils
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import kotlin.jvm.internal.Ref

/**
 * Shows a reward video before opening Wifi1CwjcActivity; needs a network connection.
 */
class WifiScanClickListener(
    val fragment: Wifi1MainFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Without any network, the click ends with a toast, and no loading dialog or ad request is
        // started.
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NO_NET) {
            ToastUtils.show("请打开网络连接")
            return
        }
        val rewarded = Ref.BooleanRef().apply { element = false }
        // This loading dialog is dismissed by the ad listener on show, complete, close or error.
        LoadingDialog.showLoading(fragment.requireContext())
        RewardVideoManager.instance.loadRewardVideo(
            fragment.requireContext(),
            AdIdConfig.instance.adSecret,
            WifiCwjcAdListener(rewarded)
        )
    }
}
