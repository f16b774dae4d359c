/*
 * Posts the user info busData from the response into ExchangeCoinViewModel.userBaseInfo. The safe
 * call skips it if that LiveData is null.
 */
package app.mine.observer

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_mine.mvvm.viewmodel.ExchangeCoinViewModel

class ExchangeCoinUserInfoObserver(private val model: ExchangeCoinViewModel) :
    BaseNetworkObserver<RespDTO<UserBaseInfoRsp>>() {
    override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
        model.userBaseInfo?.postValue(t.data.busData)
    }
}
