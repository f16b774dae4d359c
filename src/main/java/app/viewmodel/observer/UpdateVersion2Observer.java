/*
 * Unwraps the version-2 update check response, the same type AppApi.getAppUpdateV2 returns, and
 * posts its UpdateVersion2Data to the splash view model's updateVersionEvent.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;

import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;

import org.jetbrains.annotations.NotNull;

public class UpdateVersion2Observer extends BaseNetworkObserver<RespDTO<BusDataDTO<UpdateVersion2Data>>> {

    public final SplashViewModel viewModel;

    public UpdateVersion2Observer(SplashViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(@NotNull RespDTO<BusDataDTO<UpdateVersion2Data>> busDataDTORespDTO) {
        // Two layers are peeled: data yields the BusDataDTO, and getBusData yields the payload.
        viewModel.updateVersionEvent.postValue(busDataDTORespDTO.data.getBusData());
    }
}
