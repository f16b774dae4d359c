/*
 * Posts the version update busData from the response into MineViewModel.updateVersionData, and the
 * page's observers of that LiveData receive it.
 */
package app.mine.observer

import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel

/**
 * @Description:我的页面更新逻辑观察者
 */
class MineUpdateVersionObserver(private val model: MineViewModel) : BaseNetworkObserver<RespDTO<UpdateVersionData>>() {
    override fun onNext(t: RespDTO<UpdateVersionData>) {
        model.updateVersionData.postValue(t.data.busData)
    }
}
