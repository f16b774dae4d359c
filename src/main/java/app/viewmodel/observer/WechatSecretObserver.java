/*
 * Unwraps the WeChat secret response, whose type matches AppApi.getWechatAppId. It calls
 * getBusData on the WechatSecretData itself and posts the result to the splash view model's
 * wechatSecretEvent.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;

import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.dto.RespDTO;

public class WechatSecretObserver extends BaseNetworkObserver<RespDTO<WechatSecretData>> {

    public final SplashViewModel viewModel;

    public WechatSecretObserver(SplashViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(RespDTO<WechatSecretData> wechatSecretDataRespDTO) {

        viewModel.wechatSecretEvent.postValue(wechatSecretDataRespDTO.data.getBusData());
    }
}
