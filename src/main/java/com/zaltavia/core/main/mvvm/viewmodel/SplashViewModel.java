/*
 * Holds the splash screen's event streams and starts its remote requests. Each request method
 * subscribes one repository stream, passing this model to doOnSubscribe and an observer class
 * built around this model to subscribe. The activity observes the public events, which are created
 * eagerly so observers can be registered before any request runs.
 */
package com.zaltavia.core.main.mvvm.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.module.main.core.mvvm.model.SplashRepository;
import app.viewmodel.observer.AdConfigObserver;
import app.viewmodel.observer.AdGromoreObserver;
import app.viewmodel.observer.NavigationObserver;
import app.viewmodel.observer.OtherConfigObserver;
import app.viewmodel.observer.QQConfigObserver;
import app.viewmodel.observer.SplashHandler;
import app.viewmodel.observer.UpdateVersion2Observer;
import app.viewmodel.observer.WechatSecretObserver;

import com.zaltavia.module_login.data.LoginData;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.dto.QQReq;
import com.zaltavia.frame.common.event.SingleLiveEvent;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.AdConfigData;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.utils.bean.OtherConfigData;
import com.zaltavia.utils.bean.QQConfigData;

import java.util.ArrayList;

public class SplashViewModel extends BaseViewModel<SplashRepository> {

    /**
     * Created up front, unlike the lazily made events in the other view models, so these fields
     * are never null.
     */
    public SingleLiveEvent<LoginData> loginEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> codeEvent = new SingleLiveEvent<>();

    public static String TAG = "SplashViewModel";
    public static final int STATUS_OK = 1000;
    public static final int STATUS_RETRY = 1002;
    public static final int STATUS_FAILED = 1004;
    public SingleLiveEvent<WechatSecretData.BusData> wechatSecretEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<AdConfigData.BusData>> adConfigEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<AdConfig2Data.BusData>> adConfig2Event = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<AdGromoreConfigData.BusData>> adGromoreConfigEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<OtherConfigData.BusData> otherConfigEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<QQConfigData.BusData> qqConfigEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<UpdateVersion2Data> updateVersionEvent = new SingleLiveEvent<>();

    public Handler handler;

    public SplashViewModel(@NonNull Application application, SplashRepository repository) {
        super(application, repository);
        // The handler dispatches through a SplashHandler that holds this model, and it is bound to
        // the looper of the thread that creates the model.
        handler = new Handler(new SplashHandler(this));

    }

    /**
     * 请求 wechat secret
     */
    public void requestWechatSecret() {
        // Subscribes the repository's fetchAdConfig2 stream with an AdConfigObserver.
        mRepository.fetchAdConfig2().doOnSubscribe(this).subscribe(new AdConfigObserver(this));
    }

    /**
     * 请求 ad config
     */
    public void requestAdConfig() {
        // Subscribes the fetchAdGromoreConfig stream with an AdGromoreObserver.
        mRepository.fetchAdGromoreConfig().doOnSubscribe(this).subscribe(new AdGromoreObserver(this));
    }

    /**
     * 请求 update version
     */
    public void requestUpdateVersion() {
        // Subscribes the fetchNavigation stream with a NavigationObserver; the splash activity
        // calls this after the privacy check.
        mRepository.fetchNavigation().doOnSubscribe(this).subscribe(new NavigationObserver(this));
    }

    /**
     * 请求 ad config 2
     */
    public void requestAdConfig2() {
        // Subscribes the fetchOtherConfig stream with an OtherConfigObserver.
        mRepository.fetchOtherConfig().doOnSubscribe(this).subscribe(new OtherConfigObserver(this));
    }

    /**
     * 请求 qq config
     */
    public void requestQqConfig() {
        // Builds the QQ request from the app id stored in ConfigManager, then subscribes it with a
        // QQConfigObserver.
        mRepository.fetchQqConfig(new QQReq(ConfigManager.INSTANCE.getAppId())).doOnSubscribe(this).subscribe(new QQConfigObserver(this));
    }

    /**
     * 请求 other config
     */
    public void requestOtherConfig() {
        // Subscribes the fetchWechatSecret stream with a WechatSecretObserver.
        mRepository.fetchWechatSecret().doOnSubscribe(this).subscribe(new WechatSecretObserver(this));
    }

    /**
     * 请求 ad gromore config
     */
    public void requestAdGromoreConfig() {
        // Subscribes the fetchUpdateVersion stream with an UpdateVersion2Observer.
        mRepository.fetchUpdateVersion().doOnSubscribe(this).subscribe(new UpdateVersion2Observer(this));
    }
}
