/*
 * Shows a result line built from the "obj" int extra, then records today's date and sets
 * key_wifi3_cwjc true in SPUtils before loading a banner. These two writes make
 * Wifi3ExceptionActivity, when it resumes on the same day, show its first row as done instead of
 * resetting all flags.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.FeedAdVisibilityToggle
import app.wifi.ui.NoOpAdListener2
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.zaltavia.utils.sp.SPUtils

import com.zaltavia.frame.common.mvvm.BaseActivity

import kotlinx.android.synthetic.main.activity_wifi3_fcw_finish.*

import java.util.Calendar

/**
 * 蹭网检测完成页面
 */
@Route(path = "/moduleCoreFindyr/Wifi3CwjcFinishActivity")
class Wifi3FcwFinishActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_fcw_finish
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // A missing "obj" extra shows 0.
        tv_num.text = "已成功清理${intent.getIntExtra("obj", 0)}台蹭网设备"
        // Once today's date is stored, the exception screen reads the flags instead of resetting
        // them; the other three flags keep whatever values they already hold.
        SPUtils.getInstance().put("key_recharge_date", formatDate(0))
        SPUtils.getInstance().put("key_wifi3_cwjc", true)
        loadBanner(this, fl_banner)

    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
    }

    override fun showError() {
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun showAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.adRuishiId, NoOpAdListener2())
    }

    /**
     *  获取日期
     */
    private fun formatDate(plusNum: Int): String {
        // The result must match the unpadded year.month.day string from Wifi3ExceptionActivity,
        // because the two are compared for equality there.
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, plusNum)
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    /**
     * The sizing matches the exception screen's loadBanner, but this ad gets a
     * FeedAdVisibilityToggle.
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        var layoutParams: ViewGroup.LayoutParams = fl_banner.getLayoutParams()
        layoutParams.width = screenWidth
        fl_banner.setLayoutParams(layoutParams)
        AdFeedManager.loadFeed(context, fl_banner, DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), 0f, FeedAdVisibilityToggle(fl_banner))
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getCustomTitle(): String {
        return ""
    }
}
