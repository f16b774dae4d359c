/*
 * Drives a screen with five option rows, each paired with a finish frame, plus a feed ad banner.
 * showError attaches the click listeners, onFinish2 sets the status bar and loads the banner, and
 * onResume decides on every return which member of each pair shows. That decision rests on SPUtils
 * storage shared with other code: a saved date string compared with today's string from
 * formatDate, and five boolean keys, which are all cleared when the dates differ. loadAd requests
 * a full-screen video whose result goes to a listener built with this activity.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.AdFlowHdActivity
import app.wifi.ui.FeedAdGroupVisibility
import app.wifi.ui.RechargeClickListener2
import app.wifi.ui.RechargeClickListener3
import app.wifi.ui.RechargeClickListener
import app.wifi.ui.WifiHdAdListener
import app.wifi.ui.WifiHdStartListener
import app.wifi.ui.Wifi1HdFinishClick
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.zaltavia.utils.sp.SPUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi1_hd.*
import java.util.Calendar

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path without
 * referring to the class.
 */
@Route(
    path = "/moduleCoreFindyr/Wifi1HdActivity",
    name = ""
    )
class Wifi1HdActivity:BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_hd
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {

    }

    override fun showError() {
        // Each listener receives this activity, so what a click does is decided in those listener
        // classes, not here.
        iv_back.setOnClickListener(Wifi1HdFinishClick(this))
        ll_optimize1.setOnClickListener(WifiHdStartListener(this))
        ll_optimize2.setOnClickListener(WifiHdAdListener(this))
        ll_optimize3.setOnClickListener(RechargeClickListener(this))
        ll_optimize4.setOnClickListener(RechargeClickListener2(this))
        ll_optimize5.setOnClickListener(RechargeClickListener3(this))
    }

    override fun onFinish2() {
       
        // 设置全屏沉浸式状态栏
        StatusBarUtils.setTranslucentStatusBar(this, true)
        // The banner goes into the fl_banner container from the layout, after the status bar
        // change.
        loadBanner(this@Wifi1HdActivity, fl_banner)
    }
    
    private fun loadAd() {
        // Requests a full-screen video with the configured id and reports its progress to an
        // AdFlowHdActivity built with this activity.
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.getFullScreenVideoId(), AdFlowHdActivity(this))
    }
    
    fun onLoadFinished() {
        
    }

    /**
     * This runs in onResume rather than onFinish2, so flags changed while another screen was on top
     * show on return.
     */
    override fun onResume() {
        super.onResume()
        // 记录的日期不是今天时，重置各项完成状态
        if (formatDate(0) == SPUtils.getInstance().get("key_recharge_date","")) {
            // For each of the five keys, true shows the finish frame and hides its option row, and
            // false does the reverse, so exactly one of each pair is visible.
            if (SPUtils.getInstance().get("key_recharge_pm",false)) {
                fl_optimize_finish1.visibility = View.VISIBLE
                ll_optimize1.visibility = View.GONE
            }else{
                fl_optimize_finish1.visibility = View.GONE
                ll_optimize1.visibility = View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_ly",false)) {
                fl_optimize_finish2.visibility = View.VISIBLE
                ll_optimize2.visibility = View.GONE
            }else{
                fl_optimize_finish2.visibility = View.GONE
                ll_optimize2.visibility = View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_mkf",false)) {
                fl_optimize_finish3.visibility = View.VISIBLE
                ll_optimize3.visibility = View.GONE
            }else{
                fl_optimize_finish3.visibility = View.GONE
                ll_optimize3.visibility = View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_wx",false)) {
                fl_optimize_finish4.visibility = View.VISIBLE
                ll_optimize4.visibility = View.GONE
            }else{
                fl_optimize_finish4.visibility = View.GONE
                ll_optimize4.visibility = View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_gps",false)) {
                fl_optimize_finish5.visibility = View.VISIBLE
                ll_optimize5.visibility = View.GONE
            }else{
                fl_optimize_finish5.visibility = View.GONE
                ll_optimize5.visibility = View.VISIBLE
            }
        }else{
            // On a different day all five flags are written back as false, and every option row is
            // shown with its finish frame hidden, whatever was shown before.
            SPUtils.getInstance().put("key_recharge_pm",false)
            SPUtils.getInstance().put("key_recharge_ly",false)
            SPUtils.getInstance().put("key_recharge_mkf",false)
            SPUtils.getInstance().put("key_recharge_wx",false)
            SPUtils.getInstance().put("key_recharge_gps",false)
            fl_optimize_finish1.visibility = View.GONE
            ll_optimize1.visibility = View.VISIBLE
            fl_optimize_finish2.visibility = View.GONE
            ll_optimize2.visibility = View.VISIBLE
            fl_optimize_finish3.visibility = View.GONE
            ll_optimize3.visibility = View.VISIBLE
            fl_optimize_finish4.visibility = View.GONE
            ll_optimize4.visibility = View.VISIBLE
            fl_optimize_finish5.visibility = View.GONE
            ll_optimize5.visibility = View.VISIBLE
            
        }
    }
    
    /**
     * Fits the banner container to the screen width less 34 dp, then asks AdFeedManager for a feed
     * ad of that width, passing 0f as the second size value.
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout){
        // On a screen 1080 px wide where 34 dp is 102 px, this gives 978 px, and toInt drops any
        // fraction.
        val screenWidth = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34F) // 根据实际宽度调整
        val adWidth = screenWidth.toInt()
        var params = fl_banner.layoutParams
        // The container must already have layout params; assigning them back makes the new width
        // apply on the next layout pass.
        params.width = adWidth
        fl_banner.layoutParams = params
        // The width is converted back to dp for the ad request, so 978 px at three pixels per dp
        // is sent as 326.
        AdFeedManager.loadFeed(context, fl_banner, DensityUtils.pxToDp(adWidth.toFloat()).toFloat(),0f,FeedAdGroupVisibility(fl_banner))
    }
    /**
     * Shifts today by days and builds "year.month.day" with no zero padding; Calendar months count
     * from 0, so month index 2, day 5 of year Y gives "Y.3.5".
     */
    private fun formatDate(days: Int): String {
        // 创建 Calendar 实例
        val calendar = Calendar.getInstance()

        // 增加/减少日期
        calendar.add(Calendar.DAY_OF_MONTH, days)

        // 格式化日期为 "年.月.日"
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    /**
     * Reports no toolbar for this screen.
     */
    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getCustomTitle(): String {
        return ""
    }
}
