/*
 * Loads one page of records for its type and chooses the repository call by that type. Paging uses
 * the page counter from BaseRefreshViewModel, and results land in the two LiveData fields that the
 * list fragment observes.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mine.observer.IncomeRecordObserver
import app.mine.observer.WithdrawRecordObserver
import app.mine.viewmodel.IncomeRecordViewModel
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.req.RecordListReq

/**
 * One income detail tab: the coin records (type "2") or the cash records (type "1"), 15 a page.
 */
class RecordListViewModel(application: Application, repository: IncomeRecordViewModel) :
    BaseRefreshViewModel<IncomeRecordViewModel>(application, repository) {

    var type = "1"
    val incomeRecordData = MutableLiveData<IncomeRecordListData>()
    val withdrawRecordData = MutableLiveData<IncomeRecordListData>()

    fun loadData() {
        // The request carries page as it stands when loadData runs.
        val req = RecordListReq(page)
        // Only the exact string "2" takes getIncomeRecords; "1" and every other value go to
        // queryIncomeRecords.
        if (type == "2") {
            mRepository.getIncomeRecords(req).doOnSubscribe(this).subscribe(IncomeRecordObserver(this, this))
        } else {
            mRepository.queryIncomeRecords(req).doOnSubscribe(this).subscribe(WithdrawRecordObserver(this, this))
        }
    }

    override fun refreshData() {
        // The page goes back to 1 before the load, so a refresh always starts from the first page.
        page = 1
        loadData()
    }

    override fun loadMore() {
        // This loads with the current page and does not advance it itself.
        loadData()
    }
}
