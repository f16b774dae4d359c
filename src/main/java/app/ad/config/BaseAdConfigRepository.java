/*
 * Builds signed POST requests to the backend for GroMore ad config, two ad configs, other config,
 * user base info, version update and QQ config, and returns each as an Observable that runs only
 * when subscribed. Every request method follows the same path: get the params string from the
 * RetrofitManager singleton, wrap it as a JSON RequestBody, sign it with MD5, call the matching
 * CommonService method, then apply the scheduler and exception transformers. Subclasses and
 * callers register their subscriptions with addDisposable, and release clears them all at once.
 */
package app.ad.config;

import android.app.Application;

import com.zaltavia.frame.api.CommonService;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.api.dto.QQReq;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.AdConfigData;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.utils.bean.OtherConfigData;
import com.zaltavia.utils.bean.QQConfigData;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.digest.DigestUtils;

public abstract class BaseAdConfigRepository implements Releasable {

    public Application mApplication;
    public CommonService commonService;
    /**
     * Public and reassignable, so it can be null when used; addDisposable and release both check
     * for that.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Recreates the composite if it was set to null, so a subscription added after that is still
     * tracked and not lost.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Takes the CommonService from the RetrofitManager singleton once; every request method in
     * this class goes through this one instance.
     */
    public BaseAdConfigRepository(Application application) {
        this.mApplication = application;
        compositeDisposable = new CompositeDisposable();
        commonService = RetrofitManager.getInstance()
                .getCommonService();
    }

    /**
     * 获取GroMore广告配置
     */
    public Observable<RespDTO<AdGromoreConfigData>> getGromoreAdConfig() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        // The signature is MD5 of the params string followed by its length in decimal. For params
        // "{}" (length 2), the hashed input is "{}2". The same string is used for both the body
        // and the signature, so they always match.
        String sign = DigestUtils.md5( params + params.length());
        // The scheduler transformer is applied first and the exception transformer wraps its
        // output; the request is not sent until something subscribes.
        return commonService.getGromoreAdConfig(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取广告配置
     */
    public Observable<RespDTO<AdConfigData>> getAdConfig() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        String sign = DigestUtils.md5( params + params.length());
        return commonService.getAdConfig(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取广告配置
     */
    public Observable<RespDTO<AdConfig2Data>> getAdConfig2() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        String sign = DigestUtils.md5( params + params.length());
        return commonService.getAdConfig2(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取其他配置
     */
    public Observable<RespDTO<OtherConfigData>> getOtherConfig() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        String sign = DigestUtils.md5( params + params.length());
        return commonService.getOtherConfig(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 用户基本信息
     */
    public Observable<RespDTO<UserBaseInfoRsp>> getUserBaseInfo() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        String sign = DigestUtils.md5( params + params.length());
        return commonService.getUserBaseInfo(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 版本更新
     */
    public Observable<RespDTO<UpdateVersionData>> updateVersion() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        String sign = DigestUtils.md5(params + params.length());
        return commonService.updateVersion(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    @Override
    public void release() {
        // clear, unlike dispose, disposes the held subscriptions but leaves the composite usable,
        // so addDisposable keeps working after release.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * 获取QQ配置信息
     */
    public Observable<RespDTO<QQConfigData>> getQQConfig(QQReq req) {
        // The only method that passes a request object to getParams instead of null; the resulting
        // string is signed and sent exactly as in the other methods.
        String params = RetrofitManager.getInstance().getParams(req);
        RequestBody body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        String sign = DigestUtils.md5( params + params.length());
        return commonService.getQQ(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
