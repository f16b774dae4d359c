/*
 * Checks connectivity first on click. With no network it only shows a toast; otherwise it shows
 * the loading dialog and loads a rewarded video whose results go to Wifi3CwjcAdRewardCallback.
 */
package app.bravero.listener

import kotlin.jvm.internal.Ref
import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import app.util.NetworkUtils
import app.util.ToastUtils
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

/**
 * 有网络时加载激励视频，无网络时提示打开网络
 */
class Wifi3VideoRewardClickListener(private val fragment: Wifi3MainFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NO_NET) {
            ToastUtils.show("请打开网络连接")
        } else {
            // Ref.BooleanRef is a mutable box whose element starts false, and the callback
            // receives the box itself, so writes made through it are seen by anyone holding the
            // same box.
            val needReward = Ref.BooleanRef()
            LoadingDialog.showLoading(fragment.requireContext())
            RewardVideoManager.instance
                .loadRewardVideo(
                    fragment.requireContext(),
                    AdIdConfig.instance.adSecret,
                    Wifi3CwjcAdRewardCallback(needReward)
                )
        }


    }
}
