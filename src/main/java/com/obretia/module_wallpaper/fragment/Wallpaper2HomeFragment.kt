/*
 * Runs a two-page home screen. onFinish2 fills the ViewPager with a WallpaperSelectedFragment for
 * category "36" and a Wallpaper2ClassifyFragment. showError wires the page-change listener that
 * restyles the two tab labels and indicators, and attaches click listeners to tab_1 and tab_2.
 * showLoading only makes the status bar translucent.
 */
package com.obretia.module_wallpaper.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.StatusBarUtils
import app.wallpaper.fragment.TabFirstClickListener
import app.wallpaper.fragment.TabSecondClickListener
import com.obretia.module_wallpaper.mvvm.factory.WallpaperModelFactory
import com.obretia.module_wallpaper.mvvm.viewmodel.WallpaperViewModel
import com.zaltavia.frame.common.adapter.MyFrageStatePagerAdapter
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_wallpaper.R
import kotlinx.android.synthetic.main.wallpaper2_fragment_home.*

public class Wallpaper2HomeFragment : BaseMvvmFragment<ViewDataBinding, WallpaperViewModel>() {

    override fun getViewModelClass(): Class<WallpaperViewModel> = WallpaperViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = requireActivity().application.run {
        WallpaperModelFactory.getInstance(this) ?: throw NullPointerException()
    }

    override fun getContentLayoutId(): Int = R.layout.wallpaper2_fragment_home

    override fun initData() {
    }

    override fun showError() {
        // The two arrays are paired by index: tab i's label and its indicator share slot i,
        // matching pager page i.
        val tabs = arrayOf(tvTab1, tvTab2)
        val imgIndicators = arrayOf<View>(img_tab1, img_tab2)

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tvTab1.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected))
                tvTab2.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected))

                // All tabs are first reset to unselected color, normal weight and a hidden
                // indicator, so only the chosen tab is highlighted afterwards. Example: swiping to
                // page 1 leaves tvTab1 plain and turns tvTab2 bold in the selected color, with
                // img_tab2 visible.
                for (i in tabs.indices) {
                    tabs[i].setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected))
                    setTextBold(tabs[i], false)
                    imgIndicators[i].visibility = View.INVISIBLE
                }

                // position comes from the two-page adapter built in onFinish2, so it stays within
                // both arrays.
                imgIndicators[position].visibility = View.VISIBLE
                tabs[position].setTextColor(ContextCompat.getColor(requireContext(), R.color.selected))
                setTextBold(tabs[position], true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        tab_1.setOnClickListener(TabFirstClickListener(this))
        tab_2.setOnClickListener(TabSecondClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(requireActivity(), true)

    }

    override fun onFinish2() {
        val list = mutableListOf<Fragment>()

        list.add(WallpaperSelectedFragment.newInstance6("36"))
        list.add(Wallpaper2ClassifyFragment())

        // With only two pages, a limit of list.size keeps both page fragments alive while
        // switching, so neither is torn down and rebuilt on each swipe.
        viewpager.offscreenPageLimit = list.size
        // The adapter takes childFragmentManager, tying both pages to this fragment's lifecycle.
        val adapter = MyFrageStatePagerAdapter(childFragmentManager, list)
        viewpager.adapter = adapter

    }

    // 设置字体是否加粗
    private fun setTextBold(v: TextView?, bold: Boolean) {
        // Any exception is caught and dropped, so a failure here never interrupts the page-change
        // handler that calls this.
        try {
            if (v != null) {
                v.paint?.let {
                    it.isFakeBoldText = bold
                }
                // Changing the paint's fake-bold flag does not redraw the view by itself, so an
                // invalidate is posted to show the new weight.
                v.postInvalidate()
            }
        } catch (e: Exception) {
        }
    }

    override fun getVariableId(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun newInstance() = Wallpaper2HomeFragment()
    }
}
