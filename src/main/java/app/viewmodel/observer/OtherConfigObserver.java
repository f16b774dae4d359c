/*
 * Posts the other-config payload to the splash view model's otherConfigEvent; unlike the ad
 * observers, it starts no further request.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;

import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.utils.bean.OtherConfigData;

public class OtherConfigObserver extends BaseNetworkObserver<RespDTO<OtherConfigData>> {

    public final SplashViewModel viewModel;

    public OtherConfigObserver(SplashViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(RespDTO<OtherConfigData> otherConfigDataRespDTO) {

        viewModel.otherConfigEvent.postValue(otherConfigDataRespDTO.data.getBusData());
    }
}
