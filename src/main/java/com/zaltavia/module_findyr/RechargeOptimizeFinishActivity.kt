/*
 * Shows the result screen after an optimization. The "obj" extra picks the success message and the
 * mode-enabled message, then a native ad and a full-screen video ad are requested. The native ad
 * comes from a JSON config stored in preferences. The style with id "35" supplies an ad list, and
 * the entry with ad_id "2" supplies the placement code. When the stored config or that style is
 * missing, the ad container is hidden and nothing is loaded.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.ad.sdk.JsonParser2
import app.prefs.PrefsHelper
import app.util.StatusBarUtils
import app.wifi.ui.EmptyAdListener7
import app.wifi.ui.NativeAdLoadListener
import app.wifi.ui.RechargeOptimizeFinishClickListener
import com.alibaba.android.arouter.facade.annotation.Route

import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.bean.AdConfig2Data

@Route(name = "", path = "/moduleCoreFindyr/RechargeOptimizeFinishActivity")
class RechargeOptimizeFinishActivity : BaseActivity() {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    var nativeAdList: List<NativeUnifiedADData>? = null
    /**
     * Same 1 to 6 scale and same "obj" extra key as the optimizing screen.
     */
    var mode = 1
    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_optimize_finish
    }

    /**
     * Only wires the back arrow to a click listener that receives the activity.
     */
    override fun showError() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(
            RechargeOptimizeFinishClickListener(
                this
            )
        )
    }

    /**
     * Only makes the status bar translucent, passing true where the optimizing screen passes
     * false.
     */
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
    }

    /**
     * A value outside 1 to 6 keeps the layout texts but still triggers both ad loads, because they
     * follow the when.
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        mode = intent.getIntExtra("obj", 1)
        when (mode) {
            1 -> {
                findViewById<TextView>(R.id.tv1).text = "屏幕耗电优化成功"
                findViewById<TextView>(R.id.tv2).text = "已开启屏幕防漏光模式"
            }

            2 -> {
                findViewById<TextView>(R.id.tv1).text = "蓝牙耗电优化成功"
                findViewById<TextView>(R.id.tv2).text = "已开启蓝牙低功耗模式"
            }

            3 -> {
                findViewById<TextView>(R.id.tv1).text = "麦克风耗电优化成功"
                findViewById<TextView>(R.id.tv2).text = "已开启麦克风低耗电模式"
            }

            4 -> {
                findViewById<TextView>(R.id.tv1).text = "WIFI网络耗电优化成功"
                findViewById<TextView>(R.id.tv2).text = "已开启WIFI网络低耗电模式"
            }

            5 -> {
                findViewById<TextView>(R.id.tv1).text = "GPS耗电优化成功"
                findViewById<TextView>(R.id.tv2).text = "已开启GPS低耗电模式"
            }

            6 -> {
                findViewById<TextView>(R.id.tv1).text = "处理器耗电优化成功"
                findViewById<TextView>(R.id.tv2).text = "已开启处理器低耗电模式"
            }
        }
        loadNativeAd()
        loadAd()
    }

    /**
     * The listener is built with no arguments, so it holds no reference to this activity.
     */
    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(
            this,
            AdIdConfig.fullScreenVideoId,
            EmptyAdListener7()
        )
    }

    /**
     * A null or empty stored config hides the container and returns before any JSON parsing.
     */
    private fun loadNativeAd() {
        val prefs = PrefsHelper.openDefault()
        val adConfig = prefs["ad_express_dialog_new", ""]
        if (adConfig.isNullOrEmpty()) {
            findViewById<NativeAdContainer>(R.id.container).visibility = View.GONE
            return
        }
        val adConfig2Data = JsonParser2.fromJson(adConfig, AdConfig2Data.BusData::class.java)

        // If several styles carry id "35", the last one wins, because the loop keeps overwriting
        // ads.
        var ads: List<AdConfig2Data.Ads>? = null
        adConfig2Data.styles?.forEachIndexed { index, style ->
            if (adConfig2Data.styles?.get(index)?.style_id == "35") {
                ads = adConfig2Data.styles?.get(index)?.ads
            }
        }

        // A missing style hides the container. A found style with no ad_id "2" entry still loads,
        // with ssp left at its initial value. If several entries have ad_id "2", the last one's
        // code is used.
        if (ads == null) {
            findViewById<NativeAdContainer>(R.id.container).visibility = View.GONE
            return
        } else {
            var ssp = ""
            ads!!.forEach {
                if (it.ad_id == "2") {
                    ssp = it.code ?: ""
                }
            }
            // Requests one ad; the loaded data goes to the listener, which is given this activity.
            val nativeUnifiedAD = NativeUnifiedAD(this, ssp, NativeAdLoadListener(this))
            nativeUnifiedAD.loadData(1)
        }
    }

    override fun getCustomTitle(): String {
        return ""
    }
}
