/*
 * Turns three repository requests into one-shot events: wechatLogin, checkAppUpdate and
 * loadNavigation each subscribe an observer built with this view model and return at once. Each
 * event's getter passes its field to createLiveData and stores the result back in that field. The
 * LiveData-named getters only call the Event ones, so both names go through the same field.
 */
package com.zaltavia.module_login.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.login.repository.LoginApiViewModel;
import app.login.viewmodel.LoginObserver;
import app.login.viewmodel.NavigationObserver;
import app.login.viewmodel.UpdateVersionObserver;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BindWechatCodeReq;
import com.zaltavia.frame.common.event.SingleLiveEvent;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;
import com.zaltavia.module_login.data.DeviceBindUserData;
import com.zaltavia.module_login.data.LoginData;

import java.util.ArrayList;

/**
 * WeChat login: the login answer, the update check and the navigation config, each published as
 * an event. The activity reads each event as get...Event, the observers write it as
 * get...LiveData: one event under two names.
 */
public class LoginViewModel extends BaseViewModel<LoginApiViewModel> {
    /**
     * These public fields are null until their getter runs, so reading a field directly before
     * that gives null.
     */
    public SingleLiveEvent<LoginData.BusData> loginEvent;
    public SingleLiveEvent<UpdateVersion2Data> updateVersionEvent;
    public SingleLiveEvent<NavigationData> navigationEvent;
    public SingleLiveEvent<DeviceBindUserData.BusData> wechatBindEvent;

    public LoginViewModel(@NonNull Application application, LoginApiViewModel repository) {
        super(application, repository);
    }

    public SingleLiveEvent<LoginData.BusData> getLoginEvent() {
        return loginEvent = createLiveData(loginEvent);
    }

    public SingleLiveEvent<LoginData.BusData> getLoginLiveData() {
        return getLoginEvent();
    }

    public SingleLiveEvent<UpdateVersion2Data> getUpdateVersionEvent() {
        return updateVersionEvent = createLiveData(updateVersionEvent);
    }

    public SingleLiveEvent<UpdateVersion2Data> getUpdateVersionLiveData() {
        return getUpdateVersionEvent();
    }

    public SingleLiveEvent<NavigationData> getNavigationEvent() {
        return navigationEvent = createLiveData(navigationEvent);
    }

    public SingleLiveEvent<NavigationData> getNavigationLiveData() {
        return getNavigationEvent();
    }

    /**
     * Unlike the other three events, this one has no LiveData-named alias.
     */
    public SingleLiveEvent<DeviceBindUserData.BusData> getWechatBindEvent() {
        return wechatBindEvent = createLiveData(wechatBindEvent);
    }

    /**
     * 微信登录: /loginByUnionId with the WeChat identity and the device info.
     */
    public void wechatLogin(String openid, String nickname, String headimgurl, int sex, String unionid,
                            String deviceInfo, ArrayList<String> list) {
        // The arguments go into the request in the order received; LoginObserver gets this view
        // model twice plus a true flag.
        mRepository.bindWechat(new BindWechatCodeReq(openid, nickname, headimgurl, sex, unionid, deviceInfo, list))
                .doOnSubscribe(this).subscribe(new LoginObserver(this, this, true));
    }

    /**
     * 检查更新: /appUpdate/V2
     */
    public void checkAppUpdate() {
        // The answer goes to UpdateVersionObserver, which is handed this view model.
        mRepository.fetchUpdateVersion().doOnSubscribe(this).subscribe(new UpdateVersionObserver(this));
    }

    /**
     * 导航配置: /config/app
     */
    public void loadNavigation() {
        // Returns at once; NavigationObserver receives this view model to handle the answer.
        mRepository.fetchNavigation().doOnSubscribe(this).subscribe(new NavigationObserver(this));
    }
}
