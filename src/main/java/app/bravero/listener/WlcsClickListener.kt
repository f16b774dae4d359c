/*
 * On click, shows a toast when there is no network; otherwise it shows the loading dialog and
 * loads a reward video, and the video's callback dismisses that dialog later.
 */
package app.bravero.listener

import android.view.View
import kotlin.jvm.internal.Ref
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment
import app.util.NetworkUtils
import app.util.ToastUtils
import app.dialog.LoadingDialog
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig

class WlcsClickListener(private val fragment: Wifi1WlcsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (NetworkUtils.getNetworkType() === NetworkUtils.NetworkType.NO_NET) {
            ToastUtils.show("请打开网络连接")
        } else {
            LoadingDialog.showLoading(fragment.requireContext())
            // A new BooleanRef that starts at false is made for each click, so a reward from an
            // earlier video never carries over to a new one.
            RewardVideoManager.instance.loadRewardVideo(
                fragment.requireContext(),
                AdIdConfig.instance.adSecret,
                RewardVideoCallback(Ref.BooleanRef().also { it.element = false }),
            )
        }
    }
}
