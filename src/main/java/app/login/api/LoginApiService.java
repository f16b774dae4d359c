package app.login.api;

import com.zaltavia.frame.api.bean.NavigationData;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.module_login.data.LoginData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LoginApiService {

    @j.c.o("http://user.api.app.example/appUpdate/V2")
    @h.d.a.h_2
    Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>> fetchAppUpdate(@j.c.i_2("sign") @h.d.a.i_2 String sign, @j.c.a_2 @h.d.a.i_2 RequestBody requestBody);

    @j.c.o("http://user.api.app.example/config/app")
    @h.d.a.h_2
    Observable<RespDTO<BusDataDTO<NavigationData>>> fetchNavigation(@j.c.i_2("sign") @h.d.a.i_2 String sign, @j.c.a_2 @h.d.a.i_2 RequestBody requestBody);

    @j.c.o("http://user.api.app.example/loginByUnionId")
    @h.d.a.h_2
    Observable<RespDTO<LoginData>> loginByUnionId(@j.c.i_2("sign") @h.d.a.i_2 String sign, @j.c.a_2 @h.d.a.i_2 RequestBody requestBody);
}
