/*
 * Delivers the update-check response to the main screen. The payload is posted to the event
 * returned by MainViewModel.updateVersionEventOf, which takes the view model instance instead of
 * reading a field.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;

import com.zaltavia.core.main.mvvm.viewmodel.MainViewModel;
import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.dto.RespDTO;

public class UpdateVersionObserver extends BaseNetworkObserver<RespDTO<UpdateVersionData>> {

    public final MainViewModel viewModel;

    public UpdateVersionObserver(MainViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(RespDTO<UpdateVersionData> updateVersionDataRespDTO) {
        MainViewModel.updateVersionEventOf(viewModel).postValue(updateVersionDataRespDTO.data.getBusData());
    }

}
