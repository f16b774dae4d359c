/*
 * Builds a refreshable coin-exchange list screen on top of ExchangeCoinViewModel, created through
 * MineModelFactory. initData binds the view model's balance, exchange-result and exchange-list
 * LiveData to observer objects that are given this activity. showLoading requests the balance and
 * the first page of the list. onFinish2 sets up the RecyclerView with the adapter from
 * createAdapter, fills the coin label and starts a full-screen video ad load. showError wires the
 * back and exchange buttons.
 */
package com.zaltavia.module_mine.activity

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adconfig.AdIdConfig
import app.ad.gromore.FullScreenVideoAd
import app.mine.listener.CoinBalanceObserver
import app.mine.listener.ExchangeCoinsCloseClickListener
import app.mine.listener.ExchangeCoinsDataObserver
import app.mine.listener.ExchangeCoinsObserver
import app.mine.listener.ExchangeCoinsSubmitClickListener
import app.mine.listener.NoOpAdShowListener
import app.util.DensityUtils
import app.util.RewardTextMapper
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaltavia.frame.common.mvvm.BaseMvvmRefreshActivity
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.ExchangeCoinAdapter
import com.zaltavia.module_mine.decoration.IncomeItemDecoration
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.ExchangeCoinViewModel

@Route(path = "/moduleMine/ExchangeCoinActivity")
class ExchangeCoinsActivity : BaseMvvmRefreshActivity<ViewDataBinding, ExchangeCoinViewModel>() {

    var coins = 0

    var exchangeCoins = 0

    var exchangeRate = 0


    /**
     * Uses AdIdConfig.adRuishiId with NoOpAdShowListener; it is called only from onFinish2, after
     * the RecyclerView is set up.
     */
    private fun loadFullScreenAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.adRuishiId, NoOpAdShowListener())
    }

    override fun getViewModelClass(): Class<ExchangeCoinViewModel> {
        return ExchangeCoinViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws a NullPointerException if getInstance returns null, so the view model
        // cannot be created without a factory.
        return MineModelFactory.getInstance(this.application)!!
    }

    override fun getLayoutId() = R.layout.activity_exchange_coins

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // Each observer is tied to this activity's lifecycle, so LiveData delivers values only
        // while the activity is at least started and drops the observer on destroy.
        viewModel.getBalanceEvent().observe(this, CoinBalanceObserver(this))
        viewModel.getExchangeEvent().observe(this, ExchangeCoinsObserver(this))
        viewModel.getExchangeListEvent().observe(this, ExchangeCoinsDataObserver(this))

    }

    override fun getVariableId() = 0
    override fun showLoading() {
        // The balance request is sent first, then the loading flag is set, and only then is the
        // list request issued.
        viewModel.loadBalance()
        setLoading(true)
        // 从第一页开始加载
        viewModel.page = 1
        viewModel.loadData()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // The adapter starts with an empty list.
        return ExchangeCoinAdapter(ArrayList())
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.refresh)
    }

    override fun showError() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ExchangeCoinsCloseClickListener(this@ExchangeCoinsActivity))
        findViewById<TextView>(R.id.tv_exchange).setOnClickListener(ExchangeCoinsSubmitClickListener(this@ExchangeCoinsActivity))
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

        StatusBarUtils.setStatusBarDarkMode(this)

        // The same RecyclerView receives a vertical LinearLayoutManager, a spacing decoration of
        // 15dp converted to pixels, and the adapter from createAdapter.
        findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle).addItemDecoration(IncomeItemDecoration(DensityUtils.dpToPx(15.0f)))
        findViewById<RecyclerView>(R.id.recycle).adapter  = adapter

        //设置文案
        findViewById<TextView>(R.id.tv_jb).text = RewardTextMapper.mapCodeToLabel("jb_j") + RewardTextMapper.mapCodeToLabel("jb_b")

        // Runs last, so the ad load starts only after the list and label are in place.
        loadFullScreenAd()
    }


    override fun isLoading() = true


}
