/*
 * Builds and shows a dialog that displays the formatted balance from a WifiIndexData and offers
 * three exits. The withdraw link and the amount row cancel the dialog and route to other screens.
 * The continue row plays a rewarded video. Only a video that reported a reward before closing
 * dismisses the dialog and hands the ad's ecpm string to the caller's ClickListener. Otherwise a
 * toast appears and the dialog stays open for another try.
 */
package com.zaltavia.module_findyr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.util.MoneyUtils
import app.util.RewardTextMapper
import app.util.ToastUtils
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.module_findyr.R

object Wifi1WithdrawMdzDialog {

    @SuppressLint("SetTextI18n")
    fun show(context: Context, data: WifiIndexData, listener: ClickListener) {
        val builder = AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val alertDialog = builder.create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_withdraw_mdz, null)

        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_withdraw = view.findViewById<TextView>(R.id.tv_withdraw)
        val ll_amount = view.findViewById<LinearLayout>(R.id.ll_amount)
        val ll_continue = view.findViewById<LinearLayout>(R.id.ll_continue)
        val tv_zq = view.findViewById<TextView>(R.id.tv_zq)

        tv_amount.text = MoneyUtils.formatAmount(data.balance)
        tv_withdraw.text = "去${RewardTextMapper.mapCodeToLabel("tx_t")}${RewardTextMapper.mapCodeToLabel("tx_x")} >"
        tv_zq.text = "继续${RewardTextMapper.mapCodeToLabel("zq_z")}${RewardTextMapper.mapCodeToLabel("zq_q")}"

        tv_withdraw.setOnClickListener {
            alertDialog.cancel()
            ArouterNavigator.navigate("/moduleWithdraw/WithdrawActivity")
        }

        ll_amount.setOnClickListener {
            alertDialog.cancel()
            ArouterNavigator.navigate("/moduleMine/IncomingDetailActivity", 0)
        }

        ll_continue.setOnClickListener {
            // isReward is created fresh on each tap, so every video load starts unrewarded;
            // onReward sets it and onAdClose reads it to choose between finishing and toasting.
            var isReward = false
            LoadingDialog.showLoading(context)
            RewardVideoManager.instance.loadRewardVideo(context, AdIdConfig.instance.adSecret, object : RewardVideoManager.RewardListener {
                override fun onAdShow() {
                    // The loading indicator opened above is dismissed by whichever of show,
                    // complete, close or error arrives first, so a failed load never leaves it
                    // spinning.
                    LoadingDialog.dismissLoading()
                }
                override fun onReward(rewarded: Boolean) { isReward = rewarded }
                override fun onAdSkip() {}
                override fun onAdComplete() { LoadingDialog.dismissLoading() }
                override fun onAdClose(ecpm: String) {
                    LoadingDialog.dismissLoading()
                    // A close without a granted reward, such as a skipped video, keeps the dialog
                    // and does not call the listener.
                    if (isReward) {
                        alertDialog.cancel()
                        listener.click(ecpm)
                    } else {
                        ToastUtils.show("请看完视频")
                    }
                }
                override fun onAdVideoBarClick() {}
                override fun onError() {
                    LoadingDialog.dismissLoading()
                    ToastUtils.show("视频加载失败，请稍后再试")
                }
            })
        }

        iv_close.setOnClickListener { alertDialog.cancel() }

        // With outside touches and the back key both disabled, the dialog closes only when one of
        // the handlers above calls cancel.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, giving a full-width window only
        // as tall as its content.
        alertDialog.window?.setLayout(-1, -2)
        alertDialog.show()
    }

    /**
     * click receives the ecpm string from onAdClose and is called only after a rewarded close has
     * already cancelled the dialog.
     */
    interface ClickListener {
        fun click(ecpm: String)
    }
}
