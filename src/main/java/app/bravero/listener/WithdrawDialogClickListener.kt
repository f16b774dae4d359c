/*
 * On click, opens the withdraw dialog for the stored index data. It passes a
 * WithdrawConfirmListener that keeps this listener, so the confirm path can reach the subscriber's
 * fragment.
 */
package app.bravero.listener

import android.view.View
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.module_findyr.widget.Wifi1WithdrawMdzDialog

class WithdrawDialogClickListener(
    val owner: WifiIndexSubscriber,
    private val data: WifiIndexData
) : View.OnClickListener {
    override fun onClick(v: View) {
        Wifi1WithdrawMdzDialog.show(
            owner.fragment.requireContext(), data,
            WithdrawConfirmListener(this)
        )
    }
}
