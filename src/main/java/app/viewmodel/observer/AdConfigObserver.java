/*
 * Handles the splash ad configuration response: it posts the unwrapped payload to the view model's
 * adConfig2Event, then calls requestAdConfig to continue the chain of requests.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;

import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.utils.bean.AdConfig2Data;

public class AdConfigObserver extends BaseNetworkObserver<RespDTO<AdConfig2Data>> {

    public final SplashViewModel viewModel;

    public AdConfigObserver(SplashViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(RespDTO<AdConfig2Data> adConfig2DataRespDTO) {

        viewModel.adConfig2Event.postValue(adConfig2DataRespDTO.data.getBusData());
        viewModel.requestAdConfig();
    }
}
