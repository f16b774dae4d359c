/*
 * Unwraps the QQ configuration response and posts its payload to the splash view model's
 * qqConfigEvent, starting no further request.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;

import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.utils.bean.QQConfigData;

public class QQConfigObserver extends BaseNetworkObserver<RespDTO<QQConfigData>> {

    public final SplashViewModel viewModel;

    public QQConfigObserver(SplashViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(RespDTO<QQConfigData> qqConfigDataRespDTO) {

        viewModel.qqConfigEvent.postValue(qqConfigDataRespDTO.data.getBusData());
    }
}
