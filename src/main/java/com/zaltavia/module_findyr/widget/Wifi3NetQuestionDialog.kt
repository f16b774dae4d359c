/*
 * Shows a dialog whose check row plays a rewarded video and, only if the video granted a reward by
 * the time it closed, cancels the dialog and routes to the exception screen. An unrewarded close
 * or a load error shows a toast and leaves the dialog open, so the user can tap again. The close
 * icon just cancels.
 */
package com.zaltavia.module_findyr.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import com.zaltavia.module_findyr.R

object Wifi3NetQuestionDialog {

    fun show(context: Context) {
        val builder = AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val alertDialog = builder.create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi3_net_question, null)

        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val ll_check = view.findViewById<LinearLayout>(R.id.ll_check)

        ll_check.setOnClickListener {
            // The flag is scoped to one tap, so a reward from an earlier video cannot unlock a
            // later close.
            var isReward = false
            LoadingDialog.showLoading(context)
            RewardVideoManager.instance.loadRewardVideo(context, AdIdConfig.instance.adSecret, object : RewardVideoManager.RewardListener {
                override fun onAdShow() {
                    LoadingDialog.dismissLoading()
                }
                override fun onReward(rewarded: Boolean) { isReward = rewarded }
                override fun onAdSkip() {}
                override fun onAdComplete() { LoadingDialog.dismissLoading() }
                override fun onAdClose(ecpm: String) {
                    LoadingDialog.dismissLoading()
                    // onReward must have reported true before onAdClose; the order of those two
                    // callbacks decides whether navigation happens.
                    if (isReward) {
                        alertDialog.cancel()
                        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3ExceptionActivity")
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

        // Back presses and outside taps are ignored, so the close icon and a rewarded video are
        // the only ways out.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        alertDialog.window?.setLayout(-1, -2)
        alertDialog.show()
    }
}
