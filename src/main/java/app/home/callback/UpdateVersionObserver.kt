/*
 * Network observer that posts the busData of an update-version response into HomeViewModel's
 * update LiveData. postValue allows this to run off the main thread.
 */
package app.home.callback

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel

class UpdateVersionObserver(private val homeViewModel: HomeViewModel) :
    BaseNetworkObserver<RespDTO<UpdateVersionData>>() {

    override fun onNext(rsp: RespDTO<UpdateVersionData>) {
        homeViewModel.updateVersionLiveData().postValue(rsp.data.busData)
    }
}
