package app.api;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;

import io.reactivex.Observable;

import j.c.a_2;
import j.c.i_2;
import j.c.o;

import okhttp3.RequestBody;

/**
 * Every call takes a sign string and a request body, and returns a RespDTO-wrapped Observable. The
 * response types match NavigationObserver, WechatSecretObserver and UpdateVersion2Observer.
 */
public interface AppApi {
    @o("https://user.api.example/appUpdate/V2")
    Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>> getAppUpdateV2(@i_2("sign") String sign, @a_2 RequestBody body);

    @o("https://user.api.example/config/app")
    Observable<RespDTO<BusDataDTO<NavigationData>>> getAppConfig(@i_2("sign") String sign, @a_2 RequestBody body);

    @o("https://user.api.example/wechatAppId")
    Observable<RespDTO<WechatSecretData>> getWechatAppId(@i_2("sign") String sign, @a_2 RequestBody body);
}
