/*
 * Shows a non-cancelable dialog with the withdrawal amount from WifiIndexData, and plays a
 * rewarded video through RewardVideoManager when the start row is tapped. The listener only stores
 * the flag from onReward and acts on it in onAdClose. A rewarded close cancels the dialog, builds
 * a signed award request from the ad's ecpm and posts it through CommonService.getWifiVideo; the
 * reply opens SkinAcquireDialog with the granted coin. An unrewarded close keeps the dialog open
 * and shows a toast, so the user can tap again.
 */
package com.zaltavia.module_findyr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ad.dialog.SkinAcquireDialog
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.base.observer.BaseNetworkObserver
import app.dialog.LoadingDialog
import app.digest.DigestUtils
import app.util.RewardTextMapper
import app.util.ToastUtils
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.frame.api.bean.WifiVideoData
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.dto.AnswerAwardByGReq
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.module_findyr.R
import okhttp3.MediaType
import okhttp3.RequestBody

object Wifi1NewerAcquireDialog {

    @SuppressLint("SetTextI18n")
    fun show(context: Context, data: WifiIndexData) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_newer_acquire, null)
        val iv_close = inflate.findViewById<ImageView>(R.id.iv_close)
        val tv_amount = inflate.findViewById<TextView>(R.id.tv_amount)
        val tv_zjtx = inflate.findViewById<TextView>(R.id.tv_zjtx)
        val tv_zq = inflate.findViewById<TextView>(R.id.tv_zq)
        val tv_dz = inflate.findViewById<TextView>(R.id.tv_dz)
        val ll_start = inflate.findViewById<LinearLayout>(R.id.ll_start)

        tv_amount.text = data.withdrawalAmount
        // Each label joins a fixed prefix with fragments that RewardTextMapper looks up by code,
        // so the shown text depends on that mapper's table.
        tv_zjtx.text = "直接" + RewardTextMapper.mapCodeToLabel("tx_t")+RewardTextMapper.mapCodeToLabel("tx_x")
        tv_zq.text = "开始" + RewardTextMapper.mapCodeToLabel("zq_z")+RewardTextMapper.mapCodeToLabel("zq_q")
        tv_dz.text = RewardTextMapper.mapCodeToLabel("wx_w")+RewardTextMapper.mapCodeToLabel("wx_x")+RewardTextMapper.mapCodeToLabel("dk_d")+RewardTextMapper.mapCodeToLabel("dk_k")+" 实时"+RewardTextMapper.mapCodeToLabel("dz_d")+RewardTextMapper.mapCodeToLabel("dz_z")

        // The dialog is made non-cancelable below, so this button and a rewarded close are the
        // only ways it goes away.
        iv_close.setOnClickListener { dialog.cancel() }
        ll_start.setOnClickListener {
            LoadingDialog.showLoading(context)
            // The flag is local to each tap, so every new video starts unrewarded and a reward
            // from an earlier ad cannot carry over.
            var reward = false
            RewardVideoManager.loadRewardVideo(context, AdIdConfig.adSecret, object : RewardVideoManager.RewardListener {
                override fun onReward(isReward: Boolean) {
                    reward = isReward
                }

                override fun onAdClose(ecpm: String) {
                    LoadingDialog.dismissLoading()

                    // The reward is judged only when the ad closes; onReward alone never grants
                    // anything.
                    if (reward) {
                        dialog.cancel()
                        // The ecpm string is parsed as a double and truncated toward zero. For
                        // example, ecpm "12.7", user ID 5 and appId "3" give 12 + 5 + 3 + 100 =
                        // 120.
                        var key = ecpm.toDouble().toInt() + TokenManager.getUseID() + ConfigManager.appId.toInt() + 100
                        // With the same values this concatenates "12", "5", "3" and "5" into
                        // "12535"; the user ID appears twice.
                        var saltString = ecpm.toDouble().toInt().toString() + TokenManager.getUseID().toString() + ConfigManager.appId+TokenManager.getUseID().toString()
                        var apiSign = DigestUtils.md5(saltString)
                        // The MD5 of the salt travels inside the JSON body together with the key
                        // and the truncated ecpm.
                        var paramsJson =
                            RetrofitManager.getInstance().getParams(AnswerAwardByGReq(1, 1, ecpm.toDouble().toInt(), key, apiSign))
                        // The header signature is recomputed over the serialized body followed by
                        // its length, so a 40-character body is hashed as that JSON with "40"
                        // appended; any change to the body after this point would break the match.
                        apiSign = DigestUtils.md5(paramsJson + paramsJson.length)
                        val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), paramsJson)
                        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)
                            .getWifiVideo(apiSign, requestBody)
                            .compose(RxAdapter.schedulersTransformer())
                            .compose(RxAdapter.exceptionTransformer())
                            .subscribe(object : BaseNetworkObserver<RespDTO<BusDataDTO<WifiVideoData>>>() {
                                // Only a successful reply reaches here, and its coin value is what
                                // the follow-up dialog shows.
                                override fun onNext(t: RespDTO<BusDataDTO<WifiVideoData>>) {
                                    val wifiVideoData = t.data.busData
                                    SkinAcquireDialog.showAcquireDialog(context, wifiVideoData.coin, true, object : SkinAcquireDialog.CompleteListener {
                                        // Nothing further happens once the coin dialog completes.
                                        override fun complete() {
                                        }

                                    })
                                }
                            })

                    } else {
                        ToastUtils.show("请看完视频")
                    }


                }

                override fun onError() {
                    LoadingDialog.dismissLoading()

                    ToastUtils.show("视频加载失败，请稍后再试")
                }

                // Loading is dismissed from several callbacks, so it is hidden whichever of them
                // fires first.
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



        // Back presses and outside touches are both blocked, which leaves only the buttons wired
        // above.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(inflate)
        // The window is stretched to full width while its height follows the content.
        var window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

}
