/*
 * Handles the navigation config response. It stores the view section as JSON in ConfigManager,
 * writes four flags to the default preferences, and only then posts busData to the LoginViewModel,
 * so anything reacting to that LiveData can already read the stored config.
 */
package app.login.viewmodel

import app.base.observer.BaseNetworkObserver
import app.prefs.PrefsHelper
import app.ad.sdk.JsonParser2
import com.zaltavia.core.main.data.NavigationData
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel

class NavigationObserver(val loginViewModel: LoginViewModel) : BaseNetworkObserver<RespDTO<BusDataDTO<NavigationData>>>() {
    override fun onNext(result: RespDTO<BusDataDTO<NavigationData>>) {
        //导航配置json
        ConfigManager.config_navigation = JsonParser2.toJson(result.data.busData.view)
        //存储Preference
        PrefsHelper.openDefault().put("key_config_navigation_first_open",result.data.busData.first_open)
        PrefsHelper.openDefault().put("key_config_navigation_mine_publish", result.data.busData.open_create_task)
        PrefsHelper.openDefault().put("key_open_fudai",result.data.busData.fudai)
        PrefsHelper.openDefault().put("key_dialog_invitation", result.data.busData.invite)
        // postValue hands the value to the main thread, so it may arrive after this method
        // returns.
        loginViewModel.getNavigationLiveData()?.postValue(result.data.busData)
    }
}
