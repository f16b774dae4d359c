/*
 * Gives the splash its startup requests. The three calls built here share one recipe: the common
 * parameters from RetrofitManager become a JSON body, and the sign header is the MD5 of those
 * parameters followed by their length. The scheduler and error transformers are then applied to
 * the observable. The ad, other and QQ config calls pass straight through to the inherited base
 * repository.
 */
package app.module.main.core.mvvm.model;

import android.app.Application;

import app.ad.config.BaseAdConfigRepository;
import app.api.AppApi;
import app.digest.DigestUtils;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.QQReq;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.utils.bean.OtherConfigData;
import com.zaltavia.utils.bean.QQConfigData;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The splash's requests: the app config (navigation), the ad configs, the WeChat app id, QQ and
 * other config, and the V2 update check.
 */
public class SplashRepository extends BaseAdConfigRepository {

    public final AppApi appApi;

    public SplashRepository(Application application) {
        super(application);
        // The service is created once per repository from the shared Retrofit instance and is
        // reused by all three signed calls.
        appApi = RetrofitManager.getInstance().getmRetrofit().create(AppApi.class);
    }

    public Observable<RespDTO<BusDataDTO<NavigationData>>> fetchNavigation() {
        String params = RetrofitManager.getInstance().getParams(null);
        // Example: if params were {"a":1}, its length 7 makes the signed text {"a":1}7, and the
        // body carries the same params text.
        return appApi.getAppConfig(DigestUtils.md5(params + params.length()), body(params))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<WechatSecretData>> fetchWechatSecret() {
        // Same recipe as fetchNavigation, asking for the WeChat app id.
        String params = RetrofitManager.getInstance().getParams(null);
        return appApi.getWechatAppId(DigestUtils.md5(params + params.length()), body(params))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>> fetchUpdateVersion() {
        // Same recipe for the V2 update check. MainRepository instead passes through the base
        // class's updateVersion.
        String params = RetrofitManager.getInstance().getParams(null);
        return appApi.getAppUpdateV2(DigestUtils.md5(params + params.length()), body(params))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<AdConfig2Data>> fetchAdConfig2() {
        return getAdConfig2();
    }

    public Observable<RespDTO<AdGromoreConfigData>> fetchAdGromoreConfig() {
        return getGromoreAdConfig();
    }

    public Observable<RespDTO<OtherConfigData>> fetchOtherConfig() {
        return getOtherConfig();
    }

    public Observable<RespDTO<QQConfigData>> fetchQqConfig(QQReq req) {
        return getQQConfig(req);
    }

    /**
     * The JSON media type comes from RetrofitManager, so all signed bodies here share one content
     * type.
     */
    private static RequestBody body(String params) {
        return RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
    }
}
