/*
 * Starts a rewarded video for the network check only while some network connection exists. The
 * outcome goes to Wifi3CheckAdRewardCallback.
 */
package app.bravero.listener

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.util.NetworkUtils
import app.util.ToastUtils
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import kotlin.jvm.internal.Ref

class Wifi3NetworkClickListener(private val fragment: Wifi3MainFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any type other than NO_NET counts as online. With no connection at all, no ad is
        // requested and the user is asked to turn networking on.
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NO_NET) {
            val rewarded = Ref.BooleanRef()
            rewarded.element = false
            // The dialog is shown before loading because the callback dismisses it.
            LoadingDialog.showLoading(fragment.requireContext())
            RewardVideoManager.instance.loadRewardVideo(
                fragment.requireContext(),
                AdIdConfig.instance.adSecret,
                Wifi3CheckAdRewardCallback(rewarded)
            )
        } else {
            ToastUtils.show("请打开网络连接")
        }
    }
}
