/*
 * Holds three SingleLiveEvent fields, each created through its getter, and starts coin repository
 * requests whose results go to observers built with this view model. refreshData sets the page
 * back to 1 and reloads the balance and the history. exchange sends only the number of coins to
 * trade.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import app.mine.observer.CoinsHistoryRecordObserver
import app.mine.observer.ExchangeCoinUserInfoObserver
import app.mine.observer.ExchangeCoinsDataObserver
import app.mine.viewmodel.CoinsViewModel
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData
import com.zaltavia.module_mine.data.ExchangeCoinsData
import com.zaltavia.module_mine.req.ExchangeCoinsReq

/**
 * Coin exchange: the coin balance, the rate with the exchange history (one page), and the exchange.
 */
class ExchangeCoinViewModel(application: Application, repository: CoinsViewModel) :
    BaseRefreshViewModel<CoinsViewModel>(application, repository) {

    /**
     * Each of these fields stays null until its getter has run, so observers should take the event
     * from the getter rather than read the field.
     */
    var userBaseInfo: SingleLiveEvent<UserBaseInfoRsp.BusData>? = null
    var coinsHistoryRecordData: SingleLiveEvent<CoinsHistoryRecordListData.BusData>? = null
    var exchangeCoinsData: SingleLiveEvent<ExchangeCoinsData.BusData>? = null

    /** 1 once an exchange has reloaded the page. */
    @JvmField
    var pageState = 0

    /**
     * Each getter passes the current field to createLiveData and stores what comes back, so the
     * field is set once the getter has been called.
     */
    fun getBalanceEvent() = createLiveData(userBaseInfo).also { userBaseInfo = it }

    fun getExchangeEvent() = createLiveData(coinsHistoryRecordData).also { coinsHistoryRecordData = it }

    fun getExchangeListEvent() = createLiveData(exchangeCoinsData).also { exchangeCoinsData = it }

    fun loadBalance() {
        mRepository.getUserBaseInfo().doOnSubscribe(this).subscribe(ExchangeCoinUserInfoObserver(this))
    }

    fun loadData() {
        // getCoinsHistory takes no page argument, so the request is the same whatever page holds.
        mRepository.getCoinsHistory().doOnSubscribe(this).subscribe(CoinsHistoryRecordObserver(this, this))
    }

    fun reset() {
        page = 1
    }

    /** The balance and the first page again. */
    fun loadFirstPage() {
        loadBalance()
        loadData()
    }

    fun exchange(coins: Int) {
        mRepository.exchangeCoins(ExchangeCoinsReq(coins)).doOnSubscribe(this).subscribe(ExchangeCoinsDataObserver(this, this))
    }

    override fun refreshData() {
        // reset runs first, so page is already 1 when the two loads start.
        reset()
        loadFirstPage()
    }
}
