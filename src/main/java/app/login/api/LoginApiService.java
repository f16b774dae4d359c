/*
 * Retrofit service for the login module's calls: the app update check, the navigation config and
 * login by union id. Each method POSTs the given request body with a "sign" header to an absolute
 * URL. It returns an RxJava Observable wrapping the server's RespDTO envelope, and no request is
 * sent until that Observable is subscribed.
 */
package app.login.api;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.module_login.data.LoginData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LoginApiService {

    /**
     * The update payload arrives nested as RespDTO, then BusDataDTO, then UpdateVersion2Data.
     */
    @retrofit2.http.POST("http://user.api.app.example/appUpdate/V2")
    @org.jetbrains.annotations.NotNull
    Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>> fetchAppUpdate(@retrofit2.http.Header("sign") @org.jetbrains.annotations.Nullable String sign, @retrofit2.http.Body @org.jetbrains.annotations.Nullable RequestBody requestBody);

    @retrofit2.http.POST("http://user.api.app.example/config/app")
    @org.jetbrains.annotations.NotNull
    Observable<RespDTO<BusDataDTO<NavigationData>>> fetchNavigation(@retrofit2.http.Header("sign") @org.jetbrains.annotations.Nullable String sign, @retrofit2.http.Body @org.jetbrains.annotations.Nullable RequestBody requestBody);

    /**
     * Unlike the other two calls, the login response is RespDTO of LoginData directly, with no
     * BusDataDTO layer.
     */
    @retrofit2.http.POST("http://user.api.app.example/loginByUnionId")
    @org.jetbrains.annotations.NotNull
    Observable<RespDTO<LoginData>> loginByUnionId(@retrofit2.http.Header("sign") @org.jetbrains.annotations.Nullable String sign, @retrofit2.http.Body @org.jetbrains.annotations.Nullable RequestBody requestBody);
}
