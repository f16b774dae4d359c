/*
 * Delivers exchange coin data to ExchangeCoinViewModel by posting the response's busData to
 * exchangeCoinsData. postValue may run off the main thread, and a null LiveData is skipped.
 */
package app.mine.observer

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import com.zaltavia.module_mine.data.ExchangeCoinsData
import com.zaltavia.module_mine.mvvm.viewmodel.ExchangeCoinViewModel

class ExchangeCoinsDataObserver(private val model: ExchangeCoinViewModel, viewModel1: BaseViewModel<*>) :
    BaseNetworkObserver<RespDTO<ExchangeCoinsData>>(
        viewModel1
    ) {
    override fun onNext(t: RespDTO<ExchangeCoinsData>) {
        model.exchangeCoinsData?.postValue(t.data.busData)
    }

}
