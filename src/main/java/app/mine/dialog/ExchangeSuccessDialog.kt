/*
 * Shows a result dialog after a coin exchange, with the credited amount, the coin count and a
 * message line. The message text is assembled from RewardTextMapper labels. The close icon gets a
 * CancelClickListener holding the dialog.
 */
package app.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.util.RewardTextMapper

import app.dialog.CancelClickListener
import com.zaltavia.module_mine.R

object ExchangeSuccessDialog {
    @SuppressLint("SetTextI18n")
    fun show(context: Context, amount: Double, coins: Int) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_exchange_coin_success, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvAmount = view.findViewById<TextView>(R.id.tv_exchange_balance)
        val tvCoins = view.findViewById<TextView>(R.id.tv_exchange_coins)
        val flGM = view.findViewById<FrameLayout>(R.id.fl_container)
        val tvMsg = view.findViewById<TextView>(R.id.tv_jb)
        // Kotlin's default Double formatting is used, so 1.5 shows as "+1.5元" and 2.0 shows as
        // "+2.0元".
        tvAmount.text = "+${amount}元"
        tvCoins.text = coins.toString()
        // Four mapped labels are concatenated, with a single space only between the second and
        // third labels, and "成功" appended at the end.
        tvMsg.text =
            RewardTextMapper.mapCodeToLabel("jb_j") + RewardTextMapper.mapCodeToLabel("jb_b") + " " + RewardTextMapper.mapCodeToLabel(
                "dh_d"
            ) + RewardTextMapper.mapCodeToLabel("dh_h") + "成功"
        ivClose.setOnClickListener(CancelClickListener(dialog))
        // Only outside-touch cancelling is turned off. setCancelable is never called, so the back
        // key can still cancel this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(view)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
