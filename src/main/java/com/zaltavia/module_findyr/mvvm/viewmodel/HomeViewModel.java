/*
 * Exposes two one-shot events created on first access and runs the version-update request on the
 * repository the constructor receives, handing this view model to the request's observer.
 */
package com.zaltavia.module_findyr.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.bravero.viewmodel.FindApiViewModel;
import app.home.callback.UpdateVersionObserver;

import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.common.event.SingleLiveEvent;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

/**
 * The Wi-Fi home tabs' view model: the update check, run once the privacy terms are agreed.
 */
public class HomeViewModel extends BaseViewModel<FindApiViewModel> {

    public SingleLiveEvent<UpdateVersionData.BusData> updateVersionData;
    public SingleLiveEvent<UserBaseInfoRsp.BusData> userInfoData;

    public HomeViewModel(@NonNull Application application, FindApiViewModel repository) {
        super(application, repository);
    }

    public SingleLiveEvent<UpdateVersionData.BusData> updateVersionLiveData() {
        // The result is stored back in the field, so each later call passes the instance already
        // held to createLiveData.
        return updateVersionData = createLiveData(updateVersionData);
    }

    public SingleLiveEvent<UserBaseInfoRsp.BusData> userInfoLiveData() {
        return userInfoData = createLiveData(userInfoData);
    }

    public void loadData() {
        // Returns at once; the request's outcome goes to UpdateVersionObserver, which receives
        // this view model.
        mRepository.updateVersion().doOnSubscribe(this).subscribe(new UpdateVersionObserver(this));
    }
}
