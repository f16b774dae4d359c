/*
 * Exposes one SingleLiveEvent, created with the view model, for the version check result.
 * updateVersion asks the repository, and MineUpdateVersionObserver receives the answer.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import app.mine.observer.MineUpdateVersionObserver
import app.mine.viewmodel.IncomeRecordViewModel
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel

/**
 * Settings: the version check.
 */
class MineViewModel(application: Application, repository: IncomeRecordViewModel) :
    BaseViewModel<IncomeRecordViewModel>(application, repository) {

    val updateVersionData = SingleLiveEvent<UpdateVersionData.BusData>()

    /**
     * The getter returns the same event every time, so observers added before or after
     * updateVersion share it.
     */
    fun getSingleLiveEvent(): SingleLiveEvent<UpdateVersionData.BusData> = updateVersionData

    fun updateVersion() {
        mRepository.updateVersion().doOnSubscribe(this).subscribe(MineUpdateVersionObserver(this))
    }
}
