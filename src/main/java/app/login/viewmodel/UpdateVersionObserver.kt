/*
 * Forwards the update version response's busData to the LoginViewModel's update LiveData via
 * postValue, which delivers on the main thread; it is skipped when that getter returns null.
 */
package app.login.viewmodel

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.bean.UpdateVersion2Data
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel

class UpdateVersionObserver(val loginViewModel: LoginViewModel) : BaseNetworkObserver<RespDTO<BusDataDTO<UpdateVersion2Data>>>() {
    override fun onNext(rto: RespDTO<BusDataDTO<UpdateVersion2Data>>) {
        loginViewModel.getUpdateVersionLiveData()?.postValue(rto.data.busData)
    }
}
