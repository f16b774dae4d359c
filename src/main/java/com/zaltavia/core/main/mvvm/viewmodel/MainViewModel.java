/*
 * View model for the main screen that checks for an app update and exposes the result event,
 * created on demand by getUpdateVersionEvent.
 */
package com.zaltavia.core.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.module.main.core.mvvm.model.MainRepository;
import app.viewmodel.observer.UpdateVersionObserver;

import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.common.event.SingleLiveEvent;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

public class MainViewModel extends BaseViewModel<MainRepository> {
    public SingleLiveEvent<UpdateVersionData.BusData> updateVersionEvent;

    /**
     * Returns the field without creating it, so it is null until getUpdateVersionEvent has run,
     * and it comes back as a raw type.
     */
    public static SingleLiveEvent updateVersionEventOf(MainViewModel model) {
        return model.updateVersionEvent;
    }

    public SingleLiveEvent<UpdateVersionData.BusData> getUpdateVersionEvent() {
        return updateVersionEvent = createLiveData(updateVersionEvent);
    }

    public MainViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }

    /**
     * 更新升级
     */
    public void checkUpdate() {
        // The model itself serves as the subscription callback, receiving the Disposable when the
        // update stream starts; results go to an UpdateVersionObserver built around this model.
        mRepository.fetchUpdateVersion().doOnSubscribe(this).subscribe(new UpdateVersionObserver(this));
    }
}
