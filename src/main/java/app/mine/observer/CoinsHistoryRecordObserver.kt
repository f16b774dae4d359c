/*
 * Delivers a coin history response to ExchangeCoinViewModel by posting its busData to
 * coinsHistoryRecordData. postValue allows delivery from a background thread, and nothing happens
 * if that LiveData is null.
 */
package app.mine.observer

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData
import com.zaltavia.module_mine.mvvm.viewmodel.ExchangeCoinViewModel

class CoinsHistoryRecordObserver(private val model: ExchangeCoinViewModel, viewModel1: BaseViewModel<*>) :
    BaseNetworkObserver<RespDTO<CoinsHistoryRecordListData>>(viewModel1) {
    override fun onNext(t: RespDTO<CoinsHistoryRecordListData>) {
        model.coinsHistoryRecordData?.postValue(t.data.busData)
    }

}
