/*
 * After a successful video reward response, marks the speed-up step as done in preferences and
 * shows the coin dialog with the returned coin count. The context comes through
 * WithdrawConfirmListener, WithdrawDialogClickListener and WifiIndexSubscriber to the fragment,
 * which must still be attached.
 */
package app.bravero.listener

import com.zaltavia.frame.api.bean.WifiVideoData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import app.base.observer.BaseNetworkObserver
import app.prefs.PrefsHelper
import app.ad.dialog.SkinAcquireDialog

class WifiVideoCoinSubscriber(private val owner: WithdrawConfirmListener) :
    BaseNetworkObserver<RespDTO<BusDataDTO<WifiVideoData>>>() {
    override fun onNext(t: RespDTO<BusDataDTO<WifiVideoData>>) {
        PrefsHelper.openDefault().put("key_wifi1_speed_up_step", true)
        val data = t.data.busData
        SkinAcquireDialog.showAcquireDialog(
            owner.owner.owner.fragment.requireContext(),
            data.coin, true, CompletionNoOpCallback()
        )
    }
}
