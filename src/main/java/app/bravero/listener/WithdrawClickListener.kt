/*
 * Opens the withdraw dialog from the fl_tx entrance. It passes the index data captured when
 * WifiIndexObserver attached this listener, plus a WithdrawClickListener2 that holds this
 * listener.
 */
package app.bravero.listener

import android.view.View
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.module_findyr.widget.Wifi1WithdrawMdzDialog

/**
 * Opens the withdraw dialog from the fl_tx entrance.
 */
class WithdrawClickListener(
    val owner: WifiIndexObserver,
    val data: WifiIndexData
) : View.OnClickListener {
    override fun onClick(view: View) {
        Wifi1WithdrawMdzDialog.show(
            owner.fragment.requireContext(),
            data,
            WithdrawClickListener2(this)
        )
    }
}
