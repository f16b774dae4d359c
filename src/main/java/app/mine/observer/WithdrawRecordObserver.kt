/*
 * Posts the withdraw record response to RecordListViewModel.withdrawRecordData. It posts the whole
 * data object, with the same type that IncomeRecordObserver uses for income records.
 */
package app.mine.observer

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.mvvm.viewmodel.RecordListViewModel

class WithdrawRecordObserver(private val model: RecordListViewModel, viewModel1: BaseViewModel<*>) : BaseNetworkObserver<RespDTO<IncomeRecordListData>>(viewModel1) {
    override fun onNext(t: RespDTO<IncomeRecordListData>) {
        model.withdrawRecordData.postValue(t.data)
    }

}
