/*
 * Shows five daily option rows and a feed-ad banner, swapping each row for a finished frame once
 * its preference flag says it was done today. On each onPendingVisible call the stored date string
 * is compared with today's, built by getDateString. On a match each row follows its flag.
 * Otherwise all five flags are cleared and every row is shown. showError attaches a click listener
 * to each row, and showLoading hides the back button and starts the banner load through
 * loadBannerAd, which sizes the container before requesting the ad.
 */
package com.zaltavia.module_findyr.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.ad.gromore.AdFeedManager
import app.bravero.listener.FeedAdVisibilityListener6
import app.bravero.listener.HdRechargeClickListener1
import app.bravero.listener.HdRechargeClickListener2
import app.bravero.listener.HdRechargeClickListener3
import app.bravero.listener.HdRechargeClickListener4
import app.bravero.listener.HdStartClickListener
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.prefs.PrefsHelper

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel

import java.util.Calendar

/**
 * Everything this class shows is read from default preferences and the inflated layout, while the
 * view model type and factory are only supplied to the base class.
 */
class Wifi1HdFragment : BaseMvvmFragment<ViewDataBinding, HomeZbViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = Wifi1HdFragment()
    }

    override fun getViewModelClass(): Class<HomeZbViewModel> {
        return HomeZbViewModel::class.java
    }

    /**
     * The !! turns a null result from the factory into a NullPointerException when the base class
     * asks for it.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return HomeModelFactory.getInstance(
            requireActivity().application
        )!!
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_wifi1_hd
    }

    /**
     * Each of the five rows gets its own listener object, built with this fragment so the listener
     * can reach it, and the fifth row uses HdStartClickListener instead of a recharge listener.
     */
    override fun showError() {
        requireView().findViewById<LinearLayout>(R.id.ll_optimize1).setOnClickListener(HdRechargeClickListener1(this))
        requireView().findViewById<LinearLayout>(R.id.ll_optimize2).setOnClickListener(HdRechargeClickListener2(this))
        requireView().findViewById<LinearLayout>(R.id.ll_optimize3).setOnClickListener(HdRechargeClickListener3(this))
        requireView().findViewById<LinearLayout>(R.id.ll_optimize4).setOnClickListener(HdRechargeClickListener4(this))
        requireView().findViewById<LinearLayout>(R.id.ll_optimize5).setOnClickListener(HdStartClickListener(this))
    }

    /**
     * The banner container is looked up in the same layout the date logic uses, so requireView
     * must already return the inflated view here.
     */
    override fun showLoading() {
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        loadBannerAd(requireContext(),requireView().findViewById<LinearLayout>(R.id.fl_banner))
    }

    override fun initData() {

    }

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * The daily reset here depends on comparing plain date strings, so any writer of
     * key_recharge_date must use the same getDateString format or the reset runs on every visit.
     */
    override fun onPendingVisible(isFirst: Boolean?) {
        super.onPendingVisible(isFirst)
        StatusBarUtils.setTranslucentStatusBar(requireActivity(),true)
        val date = getDateString(0)
        // The casts throw ClassCastException if a value of another type was stored under the key,
        // and a missing key yields the defaults, an empty string or false.
        val targetDate = PrefsHelper.openDefault().get("key_recharge_date","") as String
        // Equal strings mean the flags were last reset or set today, so they are trusted. For each
        // flag, true shows fl_optimize_finishN and hides ll_optimize1..5, and false does the
        // opposite.
        if (date == targetDate) {
            val boolean1 = PrefsHelper.openDefault().get("key_recharge_pm",false) as Boolean
            if (boolean1) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish1).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize1).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish1).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize1).visibility = View.VISIBLE
            }

            val boolean2 = PrefsHelper.openDefault().get("key_recharge_ly",false) as Boolean
            if (boolean2) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize2).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize2).visibility = View.VISIBLE
            }

            val boolean3 = PrefsHelper.openDefault().get("key_recharge_mkf",false) as Boolean
            if (boolean3) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish3).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize3).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish3).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize3).visibility = View.VISIBLE
            }

            val boolean4 = PrefsHelper.openDefault().get("key_recharge_wx",false) as Boolean
            if (boolean4) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish4).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize4).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish4).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize4).visibility = View.VISIBLE
            }

            val boolean5 = PrefsHelper.openDefault().get("key_recharge_gps",false) as Boolean
            if (boolean5) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish5).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize5).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish5).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize5).visibility = View.VISIBLE
            }
        } else {
            // Stored date is not today: reset all daily flags and show every option again
            PrefsHelper.openDefault().put("key_recharge_pm",false)
            // This method only reads key_recharge_date and never writes it, so this reset branch
            // repeats on each call until something stores today's string under that key.
            PrefsHelper.openDefault().put("key_recharge_ly",false)
            PrefsHelper.openDefault().put("key_recharge_mkf",false)
            PrefsHelper.openDefault().put("key_recharge_wx",false)
            PrefsHelper.openDefault().put("key_recharge_gps",false)
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish1).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize1).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize2).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish3).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize3).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish4).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize4).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish5).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize5).visibility = View.VISIBLE
        }

    }


    /**
     * Offsets today by day calendar days and formats it as year.month.day with no zero padding.
     * Calendar.MONTH is zero-based, so month index 2 plus 1 gives 3, and day 5 of that month gives
     * a string ending in .3.5.
     */
    private fun getDateString(day: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        // Adding to DATE rolls over month and year limits, so day -1 on the first of a month
        // yields the last day of the previous month.
        calendar.add(Calendar.DATE, day)
        val year: Int = calendar.get(Calendar.YEAR)
        val months: Int = calendar.get(Calendar.MONTH)
        val month = months + 1
        val days: Int = calendar.get(Calendar.DATE)
        return "$year.$month.$days"
    }


     /**
      * Fits the banner container to the screen width minus 34dp and requests a feed ad sized in dp
      * to match. For a 1080px screen at density 3, 34dp is 102px, so the width is 978px and about
      * 326dp is passed as the ad width, with 0f as the second size argument.
      */
     fun loadBannerAd(
        ctx: Context,
        flBanner: LinearLayout
    ) {
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        // The container must already have layout params from its parent, and assigning them back
        // is what makes the view apply the new width.
        val llp: ViewGroup.LayoutParams = flBanner.layoutParams
        llp.width = width
        flBanner.layoutParams = llp
        val pxToDp = DensityUtils.pxToDp(width.toFloat())
        AdFeedManager.loadFeed(
            ctx,
            flBanner,
            pxToDp.toFloat(),
            0f,
            FeedAdVisibilityListener6(flBanner)
        )


    }


}
