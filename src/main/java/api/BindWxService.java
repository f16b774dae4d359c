package api;

import com.zaltavia.frame.api.dto.RespDTO;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Binds a WeChat account to the logged-in user from the withdraw page (body BindWxReq).
 */
public interface BindWxService {

    @POST("/user/bindWx")
    Observable<RespDTO<Object>> bindWx(@Header("sign") String sign, @Body RequestBody body);
}
