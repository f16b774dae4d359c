/*
 * Keeps one SingleLiveEvent for the user's base info. loadUserInfo requests that info from the
 * income repository, and IncomeDetailUserInfoObserver receives the answer.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import app.mine.observer.IncomeDetailUserInfoObserver
import app.mine.viewmodel.IncomeRecordViewModel
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel

/**
 * Income detail: the user's coins and cash balance.
 */
class IncomeDetailViewModel(application: Application, repository: IncomeRecordViewModel) :
    BaseViewModel<IncomeRecordViewModel>(application, repository) {

    var userBaseInfo: SingleLiveEvent<UserBaseInfoRsp.BusData>? = null

    /**
     * The getter stores what createLiveData returns, so userBaseInfo is null until it has run
     * once.
     */
    fun getUserInfoEvent(): SingleLiveEvent<UserBaseInfoRsp.BusData> = createLiveData(userBaseInfo).also { userBaseInfo = it }

    fun loadUserInfo() {
        mRepository.getUserBaseInfo().doOnSubscribe(this).subscribe(IncomeDetailUserInfoObserver(this))
    }
}
