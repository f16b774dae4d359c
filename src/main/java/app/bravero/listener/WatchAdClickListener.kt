/*
 * On click, checks the network, then shows a loading dialog and requests a reward video for
 * Wifi1WlcsFragment. A fresh BooleanRef is shared with RewardAdCallback, which reads it when the
 * ad closes.
 */
package app.bravero.listener

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import app.util.NetworkUtils
import app.util.ToastUtils
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment
import kotlin.jvm.internal.Ref

/**
 * WatchAdClickListener - 有网络时加载激励视频
 */
class WatchAdClickListener(
    val fragment: Wifi1WlcsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NO_NET) {
            ToastUtils.show("请打开网络连接")
            return
        }

        // A new ref per click starts false, so a reward from an earlier click never carries over.
        val isComplete = Ref.BooleanRef()
        LoadingDialog.showLoading(fragment.requireContext())

        RewardVideoManager.instance.loadRewardVideo(
            fragment.requireContext(),
            AdIdConfig.instance.getAdSecret(),
            RewardAdCallback(isComplete)
        )
    }
}
