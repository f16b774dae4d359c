/*
 * Shows a result dialog whose texts join RewardTextMapper labels with fixed Chinese text. mode 0
 * shows the ll_not_auto section with tomorrow's month and day, and mode 1 shows ll_auto. Other
 * values leave both sections as the layout defines them. Both buttons pass the dialog and the
 * WithdrawListener to their click listeners, and the banner container is handed out before the
 * dialog appears.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.RewardTextMapper
import com.zaltavia.view.R
import java.util.Calendar
import java.util.Date

object WithdrawSuccessDialog {
    /**
     * The caller implements this interface. onBannerReady is invoked once per showWithdrawSuccess
     * call, while the dialog is still being set up. onConfirm is not called in this file.
     */
    interface WithdrawListener {
        fun onConfirm()
        fun onBannerReady(fl_banner: LinearLayout)
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun showWithdrawSuccess(context: Context, mode:Int,listener: WithdrawListener) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_withdraw_success, null)

        val ll_not_auto = view.findViewById<LinearLayout>(R.id.ll_not_auto)
        val dialog_title = view.findViewById<TextView>(R.id.dialog_title)
        val dialog_desc = view.findViewById<TextView>(R.id.dialog_desc)
        val ll_auto = view.findViewById<LinearLayout>(R.id.ll_auto)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        val tv_continue = view.findViewById<TextView>(R.id.tv_continue)

        val fl_banner = view.findViewById<LinearLayout>(R.id.fl_banner)

        val tv_dz1 = view.findViewById<TextView>(R.id.tv_dz1)
        val tv_dz2 = view.findViewById<TextView>(R.id.tv_dz2)

        // Each label word is made of two separate mapper codes concatenated, and the results are
        // then joined with fixed text.
        dialog_title.text=RewardTextMapper.mapCodeToLabel( "tx_t")+RewardTextMapper.mapCodeToLabel( "tx_x")+"申请成功"
        tv_continue.text="继续"+RewardTextMapper.mapCodeToLabel( "tx_t")+RewardTextMapper.mapCodeToLabel( "tx_x")
        tv_dz1.text=RewardTextMapper.mapCodeToLabel( "dz_d")+RewardTextMapper.mapCodeToLabel( "dz_z")+"(节假日顺延)"
        tv_dz2.text="内"+RewardTextMapper.mapCodeToLabel( "dz_d")+RewardTextMapper.mapCodeToLabel( "dz_z")+"，请留意"+RewardTextMapper.mapCodeToLabel( "wx_w")+RewardTextMapper.mapCodeToLabel( "wx_x")+"通知"
      if (mode==0){
          ll_not_auto.visibility=View.VISIBLE
          ll_auto.visibility=View.GONE

          // Calendar.add carries over month and year ends, so the last day of a month becomes day
          // 1 of the next month. Date.month counts from 0, hence the +1 below.
          val date=Date()
          val calendar = Calendar.getInstance()
          calendar.setTime(date)
          calendar.add(Calendar.DATE, 1)
          val futureDate = calendar.getTime()
          dialog_desc.text = (futureDate.month+1).toString()+"月"+ futureDate.date+"日"
      }else if (mode==1){
          ll_not_auto.visibility=View.GONE
          ll_auto.visibility=View.VISIBLE
      }

        tv_confirm.setOnClickListener(CancelCallbackListener(dialog,listener))

        tv_continue.setOnClickListener(CancelNotifyListener(dialog,listener))

        // This runs before show(), so the listener fills the banner inside a layout that is not
        // yet displayed.
        listener.onBannerReady(fl_banner)
        // Both outside taps and back presses can close this dialog.
        dialog.setCanceledOnTouchOutside(true)

        dialog.setCancelable(true)

        dialog.setView(view)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
