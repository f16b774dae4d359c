/*
 * Builds signed requests for the navigation, app update and WeChat binding endpoints and returns
 * them as Observables. Each method serializes its parameters through RetrofitManager.getParams,
 * wraps the result as a JSON body, hashes it with its own length appended, and hands both to
 * LoginApiService before applying the two RxAdapter transformers. Callers subscribe to start the
 * call.
 */
package app.login.repository

import android.app.Application
import app.ad.config.BaseAdConfigRepository
import app.digest.DigestUtils
import app.login.api.LoginApiService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.core.main.data.NavigationData
import com.zaltavia.frame.api.bean.UpdateVersion2Data
import com.zaltavia.frame.api.dto.BindWechatCodeReq
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_login.data.LoginData
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class LoginApiViewModel(application: Application?) : BaseAdConfigRepository(application) {

    /**
     * Created once in init from the shared Retrofit instance; while it is null, every method
     * returns null instead of a request.
     */
    var apiService: LoginApiService? = null

    init {
        apiService = RetrofitManager.getInstance().getmRetrofit().create(LoginApiService::class.java)
    }

    /**
     * 获取导航配置信息
     */
    fun fetchNavigation(): Observable<RespDTO<BusDataDTO<NavigationData>>>? {
        val params = RetrofitManager.getInstance().getParams(null)
        val body: RequestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // The digest input is the params string followed by its length in decimal, so "{}" would
        // be hashed as "{}2".
        val md5 = DigestUtils.md5(params + params.length)
        return apiService?.fetchNavigation(md5, body)?.compose(RxAdapter.schedulersTransformer())?.compose(RxAdapter.exceptionTransformer())
    }

    /**
     * 获取app更新信息
     */
    fun fetchUpdateVersion(): Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>>? {
        val params = RetrofitManager.getInstance().getParams(null)
        val body: RequestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        val md5 = DigestUtils.md5(params + params.length)
        return apiService?.fetchAppUpdate(md5, body)?.compose(RxAdapter.schedulersTransformer())?.compose(RxAdapter.exceptionTransformer())
    }

    /**
     * 微信登录+绑定
     */
    fun bindWechat(req: BindWechatCodeReq): Observable<RespDTO<LoginData>>? {
        // Unlike the two fetch methods, which pass null, this one sends the request object's
        // fields.
        val params = RetrofitManager.getInstance().getParams(req)
        val body: RequestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        val md5 = DigestUtils.md5(params + params.length)
        return apiService?.loginByUnionId(md5, body)?.compose(RxAdapter.schedulersTransformer())?.compose(RxAdapter.exceptionTransformer())
    }

}
