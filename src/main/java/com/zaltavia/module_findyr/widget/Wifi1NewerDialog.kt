/*
 * Shows a non-cancelable entry dialog whose grab button plays a rewarded video through
 * RewardVideoManager. As in the acquire dialog, onReward only records a flag, and onAdClose
 * decides what happens. A rewarded close saves a preference flag, closes this dialog and opens
 * Wifi1NewerAcquireDialog with the same WifiIndexData. That dialog then asks for a second video
 * before the award request is sent. The data is not displayed here; it is only passed on.
 */
package com.zaltavia.module_findyr.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import app.prefs.PrefsHelper
import app.util.ToastUtils
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.module_findyr.R

object Wifi1NewerDialog {

    fun show(context: Context, data: WifiIndexData) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_newer, null)
        val iv_close = inflate.findViewById<ImageView>(R.id.iv_close)
        val iv_qiang = inflate.findViewById<ImageView>(R.id.iv_qiang)



        // The reward flag is reset on each tap, so only the video started by this tap counts.
        iv_qiang.setOnClickListener {
            var reward = false
            LoadingDialog.showLoading(context)

            RewardVideoManager.loadRewardVideo(context, AdIdConfig.adSecret, object : RewardVideoManager.RewardListener {
                override fun onReward(isReward: Boolean) {
                    reward = isReward
                }

                override fun onAdClose(ecpm: String) {
                    LoadingDialog.dismissLoading()
                    if (reward) {
                        // The flag is stored before the dialogs switch, so it is already saved
                        // when the acquire dialog appears.
                        PrefsHelper.openDefault().put("key_wifi1_newer", true)
                        dialog.cancel()
                        // This is opened only after a full reward; an unrewarded close shows a
                        // toast and leaves this dialog in place.
                        Wifi1NewerAcquireDialog.show(context, data)
                    } else {
                        ToastUtils.show("请看完视频")
                    }

                }

                override fun onError() {
                    LoadingDialog.dismissLoading()

                    ToastUtils.show("视频加载失败，请稍后再试")
                }

                override fun onAdComplete() {
                    LoadingDialog.dismissLoading()
                }

                override fun onAdShow() {
                    LoadingDialog.dismissLoading()
                }

                override fun onAdSkip() {

                }

                override fun onAdVideoBarClick() {

                }

            }) }
        // Without this button the dialog could not be dismissed, because it is made non-cancelable
        // below.
        iv_close.setOnClickListener { dialog.cancel() }





        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(inflate)
        var window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

}
