/*
 * Receives the login response and posts its busData to the LoginViewModel's login LiveData.
 * postValue delivers it on the main thread, and nothing is posted if that LiveData getter returns
 * null.
 */
package app.login.viewmodel

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import com.zaltavia.module_login.data.LoginData
import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel

class LoginObserver(val loginViewModel: LoginViewModel, vm: BaseViewModel<*>?, showLoading: Boolean) : BaseNetworkObserver<RespDTO<LoginData>>(vm, showLoading) {
    override fun onNext(result: RespDTO<LoginData>) {
        loginViewModel.getLoginLiveData()?.postValue(result.data.busData)
    }
}
