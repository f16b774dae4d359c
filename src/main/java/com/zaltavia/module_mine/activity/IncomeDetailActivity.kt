/*
 * Shows income details as two tabs in a WrapContentHeightViewPager, a cash tab with id "1" and a
 * coin tab with id "2". Their labels, like the other texts, are built by joining RewardTextMapper
 * codes. onFinish2 attaches a ViewPagerAdapter, links the TabLayout to the pager and sets the tab
 * list. The "obj" intent extra then picks the starting tab and which of the coin or income panels
 * shows. initData observes user info, onResume reloads it along with a banner ad on every resume,
 * and showError wires the withdraw and exchange-coins buttons.
 */
package com.zaltavia.module_mine.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.gromore.GromoreBannerAd
import app.mine.listener.ExpressAdVisibilityListener
import app.mine.listener.OpenExchangeCoinsClickListener
import app.core.mine.listener.TabsSetupRunnable
import app.mine.listener.UserInfoObserver
import app.mine.listener.WithdrawNavigationClickListener
import app.mine.listener.IncomeDetailTabListener
import app.util.DensityUtils
import app.util.RewardTextMapper
import app.core.mine.bean.TabInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.ViewPagerAdapter
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.IncomeDetailViewModel
import com.zaltavia.view.WrapContentHeightViewPager

@Route(path = "/moduleMine/IncomingDetailActivity")
class IncomeDetailActivity : BaseMvvmActivity<ViewDataBinding, IncomeDetailViewModel>() {

    /**
     * Stays null until onFinish2 creates it, which is why setList is reached through a safe call.
     */
    var pagerAdapter: ViewPagerAdapter? = null

    override fun getViewModelClass(): Class<IncomeDetailViewModel> {
        return IncomeDetailViewModel::class.java
    }


    /**
     * 获取viewModel的工厂类
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws a NullPointerException if getInstance returns null.
        return MineModelFactory.getInstance(this.application)!!
    }

    override fun getLayoutId() = R.layout.activity_income_detail

    override fun initData() {
        // The safe calls skip the observation entirely if viewModel or its event is null.
        viewModel?.getUserInfoEvent()?.observe(this, UserInfoObserver(this))
    }

    override fun getVariableId() = 0

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

        findViewById<TextView>(R.id.tv_go_withdraw).text = RewardTextMapper.mapCodeToLabel("tx_t") + RewardTextMapper.mapCodeToLabel("tx_x")
        findViewById<TextView>(R.id.tv_jb).text = "当前" + RewardTextMapper.mapCodeToLabel("jb_j") + RewardTextMapper.mapCodeToLabel("jb_b")
        findViewById<TextView>(R.id.tv_yue).text = "当前" + RewardTextMapper.mapCodeToLabel("ye_y") + RewardTextMapper.mapCodeToLabel("ye_e")

        // The adapter is set on the pager before setupWithViewPager, so the TabLayout builds its
        // tabs from this adapter's pages.
        pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        findViewById<WrapContentHeightViewPager>(R.id.view_pager).adapter = pagerAdapter
        // setupTabs only posts a runnable to the TabLayout's queue, so TabsSetupRunnable runs
        // after onFinish2 returns, when the tab list below is already set.
        setupTabs()

        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<WrapContentHeightViewPager>(R.id.view_pager))
        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(IncomeDetailTabListener(this))


        // Index 0 is the cash tab "1" and index 1 is the coin tab "2"; the branch below relies on
        // this order.
        val list =  ArrayList<TabInfo>()
        list.add(TabInfo("1", RewardTextMapper.mapCodeToLabel("xj_x") + RewardTextMapper.mapCodeToLabel("xj_j")))
        list.add(TabInfo("2", RewardTextMapper.mapCodeToLabel("jb_j") + RewardTextMapper.mapCodeToLabel("jb_b")))
        pagerAdapter?.setList(list)

        // obj 为 1 时默认打开第二个标签页
        if (intent.getIntExtra("obj", 0) == 1) {
            // Both the pager and the tab move to index 1, the coin tab. A missing extra defaults
            // to 0, and any value other than 1 keeps index 0 and shows the income panel.
            findViewById<WrapContentHeightViewPager>(R.id.view_pager)?.currentItem = 1
            findViewById<TabLayout>(R.id.tab)?.getTabAt(1)?.select()

            // Exactly one of the coin and income panels is visible, and it matches the selected
            // tab.
            findViewById<LinearLayout>(R.id.ll_coins).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_income).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_coins).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_income).visibility = View.VISIBLE
        }

    }

    private fun setupTabs() {
        findViewById<TabLayout>(R.id.tab).post(TabsSetupRunnable(this))
    }

    override fun showLoading() {}

    override fun getCustomTitle(): String {
        // The title joins two mapped codes with "明细".
        return RewardTextMapper.mapCodeToLabel("sr_s") + RewardTextMapper.mapCodeToLabel("sr_r") + "明细"
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun showError() {
        findViewById<TextView>(R.id.tv_go_withdraw).setOnClickListener(WithdrawNavigationClickListener.INSTANCE)

        findViewById<TextView>(R.id.tv_go_coins).setOnClickListener(OpenExchangeCoinsClickListener(this@IncomeDetailActivity))
    }


    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, user info and the banner are both reloaded each time
        // the activity returns to the foreground.
        viewModel?.loadUserInfo()

        loadBanner(findViewById(R.id.fl_banner))

    }

    // 横幅宽度为屏宽减去 30dp，高宽比 45:300
    private fun loadBanner(container: LinearLayout) {
        // For example, on a 1080px-wide screen at density 3, 30dp is 90px, which leaves a width of
        // 990px; the height is 990*45/300 = 148px after integer division.
        val screenWidthPx = resources.displayMetrics.widthPixels - DensityUtils.dpToPx(30.0f)
        container.layoutParams.apply {
            width = screenWidthPx
            val heightPx = screenWidthPx * 45 / 300
            height = heightPx
            // Setting layoutParams back on the container makes it request a new layout with the
            // new size.
            container.layoutParams = this
            // The ad SDK gets the size converted back to dp, and the visibility listener is given
            // the same container.
            GromoreBannerAd.loadBanner(
                this@IncomeDetailActivity,
                container,
                DensityUtils.pxToDp(screenWidthPx.toFloat()).toFloat(),
                DensityUtils.pxToDp(heightPx.toFloat()).toFloat(),
                ExpressAdVisibilityListener(container)
            )
        }
    }

}
