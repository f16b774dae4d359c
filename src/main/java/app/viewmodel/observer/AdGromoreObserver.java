/*
 * Handles the GroMore ad configuration response during splash. The payload is posted to
 * adGromoreConfigEvent and stored as JSON under the ad_gromore key in default preferences. Then
 * requestOtherConfig starts the next request in the chain.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;
import app.prefs.PrefsHelper;
import app.ad.sdk.JsonParser2;

import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.utils.bean.AdGromoreConfigData;

public class AdGromoreObserver extends BaseNetworkObserver<RespDTO<AdGromoreConfigData>> {


    public final SplashViewModel viewModel;

    public AdGromoreObserver(SplashViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(RespDTO<AdGromoreConfigData> adGromoreConfigDataRespDTO) {
        viewModel.adGromoreConfigEvent.postValue(adGromoreConfigDataRespDTO.data.getBusData());
        PrefsHelper.openDefault().put("ad_gromore", JsonParser2.toJson(adGromoreConfigDataRespDTO.data.getBusData()));
        viewModel.requestOtherConfig();
    }
}
