/*
 * Wires six rows to shared click-handler singletons, fits and fills a banner ad slot, and requests
 * the user's base info whenever the fragment reports pending visibility. The base class decides
 * when showError, showLoading and onPendingVisible run. Here showError only attaches listeners and
 * showLoading only starts the ad, and both need a created view because requireView throws before
 * one exists. The user-info reply goes to Wifi1UserInfoObserver, which is given this fragment.
 */
package com.zaltavia.module_findyr.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.gromore.AdFeedManager
import app.digest.DigestUtils
import app.bravero.listener.FeedAdVisibilityListener3
import app.bravero.listener.MineSettingNavClick
import app.bravero.listener.SuggestionNavClick
import app.bravero.listener.Wifi1MkfccNavClick
import app.bravero.listener.Wifi1SjcsNavClick
import app.bravero.listener.Wifi1TtccNavClickB
import app.bravero.listener.Wifi1UserInfoObserver
import app.bravero.listener.WebViewAgreementClick
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.RequestBody

class Wifi1Mine2Fragment : BaseMvvmFragment<ViewDataBinding, HomeZbViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): Wifi1Mine2Fragment {
            return Wifi1Mine2Fragment()
        }
    }
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_wifi1_mine
    }

    override fun getVariableId(): Int {
        return 0
    }
    override fun initData() {
    }

    override fun getViewModelClass(): Class<HomeZbViewModel> {
        return HomeZbViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The !! makes a null factory fail here with a NullPointerException instead of reaching
        // ViewModelProvider.
        return HomeModelFactory.getInstance(requireActivity().application)!!
    }

    override fun showError() {
        // Each handler is a shared INSTANCE, so every copy of this fragment attaches the same
        // listener objects, and a repeat call simply replaces them.
        requireView().findViewById<LinearLayout>(R.id.ll_ttcc).setOnClickListener(Wifi1TtccNavClickB.INSTANCE)
        requireView().findViewById<LinearLayout>(R.id.ll_mkfcc).setOnClickListener(Wifi1MkfccNavClick.INSTANCE)
        requireView().findViewById<LinearLayout>(R.id.ll_sjcs).setOnClickListener(Wifi1SjcsNavClick.INSTANCE)
        requireView().findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener(MineSettingNavClick.INSTANCE)
        requireView().findViewById<LinearLayout>(R.id.ll_contact_us).setOnClickListener(SuggestionNavClick.INSTANCE)
        requireView().findViewById<LinearLayout>(R.id.ll_about_us).setOnClickListener(WebViewAgreementClick.INSTANCE)
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        val context = requireContext()
        val fl_banner = requireView().findViewById<LinearLayout>(R.id.fl_banner)
        loadBannerAd(context, fl_banner)
    }

    private fun requestUserInfo() {
        val json = RetrofitManager.getInstance().getParams(null)
        val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
        // The header value is the MD5 of the JSON with its length appended, so a body of {}
        // (length 2) is signed as md5("{}2"); signature and body come from the same json value.
        // Scheduling is composed before error mapping, and the subscription is not stored.
        RetrofitManager.getInstance().commonService.getUserBaseInfo(
            DigestUtils.md5(json + json.length), requestBody
        )
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(Wifi1UserInfoObserver(this))
    }

    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // 34 dp comes off the screen width in pixels: on a 1080 px screen at density 3 that is
        // 1080 − 102 = 978 px.
        val adWidth = screenWidth - DensityUtils.dpToPx(34f)

        // 动态设置广告容器宽度
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = adWidth  // 设置宽度
        // Reassigning the params makes the view lay out again with the new width, and it assumes
        // the banner already has params from its parent. loadFeed then gets that width back in dp
        // (978 px ≈ 326 dp at density 3), a height argument of 0f, and a listener bound to the
        // container.
        fl_banner.layoutParams = layoutParams

        // 调用 AdFeedManager 加载广告
        AdFeedManager.loadFeed(context, fl_banner, DensityUtils.pxToDp(adWidth.toFloat()).toFloat(), 0f, FeedAdVisibilityListener3(fl_banner))
    }

    override fun onPendingVisible(visible: Boolean?) {
        super.onPendingVisible(visible)
        // The visible flag is never checked, so requestUserInfo runs on every call, whether it is
        // true, false or null.
        StatusBarUtils.setTranslucentStatusBar(requireActivity(), false);
        requestUserInfo()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
