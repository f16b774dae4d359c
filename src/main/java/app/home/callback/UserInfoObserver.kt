/*
 * Network observer that forwards the busData of a user-info response to HomeViewModel's user-info
 * LiveData through postValue, which works from background threads.
 */
package app.home.callback

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel

class UserInfoObserver(private val homeViewModel: HomeViewModel) :
    BaseNetworkObserver<RespDTO<UserBaseInfoRsp>>() {

    override fun onNext(rsp: RespDTO<UserBaseInfoRsp>) {
        homeViewModel.userInfoLiveData().postValue(rsp.data.busData)
    }
}
