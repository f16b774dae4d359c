/*
 * Retrofit POST endpoints that return RxJava Observables; every call takes a sign header and a
 * prebuilt OkHttp request body from the caller, and every response arrives wrapped in RespDTO.
 */
package app.api;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface AppApi {
    /**
     * An absolute URL in the annotation is used as is, overriding any base URL set on the Retrofit
     * instance.
     */
    @POST("https://user.api.example/appUpdate/V2")
    Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>> getAppUpdateV2(@Header("sign") String sign, @Body RequestBody body);

    @POST("https://user.api.example/config/app")
    Observable<RespDTO<BusDataDTO<NavigationData>>> getAppConfig(@Header("sign") String sign, @Body RequestBody body);

    /**
     * The payload sits directly in RespDTO here, without the BusDataDTO layer the other two
     * endpoints use.
     */
    @POST("https://user.api.example/wechatAppId")
    Observable<RespDTO<WechatSecretData>> getWechatAppId(@Header("sign") String sign, @Body RequestBody body);
}
