/*
 * Sends reporting events to the backend through one shared CommonService. Each method builds a
 * JSON body with RetrofitManager.getParams, signs it and runs the call with RxAdapter's
 * schedulers. The empty subscribe means responses and errors are not handled here. Some methods
 * return early when there is no token, others always send, and reportGromoreAd picks its endpoint
 * by token.
 */
package app.report.api

import app.digest.DigestUtils
import app.util.AppUtils
import app.util.DeviceIdUtils
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.ReportActionReq
import com.zaltavia.frame.api.dto.ReportAd2Req
import com.zaltavia.frame.api.dto.ReportAdReq
import com.zaltavia.frame.api.dto.ReportFailReq
import com.zaltavia.frame.api.dto.ReportOaidReq
import com.zaltavia.frame.api.dto.ReportOpenAppReq
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import okhttp3.MediaType
import okhttp3.RequestBody

object ReportUploader {

    /**
     * Created once, when the object is first used, and shared by every call.
     */
    val service: CommonService =
        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)

    @JvmStatic
    fun reportWithdrawAdGromore() {
        // Without a token the event is dropped silently.
        if (TokenManager.getToken().isEmpty()) return
        val params = RetrofitManager.getInstance().getParams(null)
        val requestBody =
            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // each request is signed with the MD5 of its body followed by the body length
        service.reportWithdrawAdGromoreComplete(
            DigestUtils.md5(params + params.length), requestBody
        ).compose(RxAdapter.schedulersTransformer()).subscribe()
    }

    @JvmStatic
    fun uploadOaid(oaid: String) {
        val params = RetrofitManager.getInstance().getParams(ReportOaidReq(oaid))
        val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        service.uploadOaid(
            DigestUtils.md5(params + params.length), requestBody
        ).compose(RxAdapter.schedulersTransformer()).subscribe()
    }

    @JvmStatic
    fun reportAd(ad_id: String, type: Int = 1) {
        if (TokenManager.getToken().isEmpty()) return
        val params = RetrofitManager.getInstance().getParams(ReportAd2Req(ad_id, type))
        val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        service.reprotAdComplete(
            DigestUtils.md5(params + params.length), requestBody
        ).compose(RxAdapter.schedulersTransformer()).subscribe()
    }

    @JvmStatic
    fun reportAppOpen() {
        if (TokenManager.getToken().isEmpty()) return
        val params = RetrofitManager.getInstance().getParams(ReportOpenAppReq(1))
        val requestBody =
            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        service.reprotAppOpen(
            DigestUtils.md5(params + params.length), requestBody
        ).compose(RxAdapter.schedulersTransformer()).subscribe()
    }

    /**
     * Also sent without a token check.
     */
    @JvmStatic
    fun uploadFail(reason: String) {
        val params = RetrofitManager.getInstance().getParams(ReportFailReq(reason))
        val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        service.uploadFail(
            DigestUtils.md5(params + params.length), requestBody
        ).compose(RxAdapter.schedulersTransformer()).subscribe()
    }

    /**
     * Both branches build the same body and differ only in the endpoint; the ByOaid endpoint is
     * used when the token is empty.
     */
    @JvmStatic
    fun reportGromoreAd(type: Int) {
        if (TokenManager.getToken().length != 0) {
            val params = RetrofitManager.getInstance().getParams(
                ReportAdReq(
                    type,
                    DeviceIdUtils.getDeviceIdOrFallback(AppUtils.getAppContext())
                )
            )
            val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
            service.reportGromoreAdComplete(
                DigestUtils.md5(params + params.length), requestBody
            ).compose(RxAdapter.schedulersTransformer()).subscribe()
        } else {
            val params = RetrofitManager.getInstance().getParams(
                ReportAdReq(
                    type,
                    DeviceIdUtils.getDeviceIdOrFallback(AppUtils.getAppContext())
                )
            )
            val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
            service.reportGromoreAdCompleteByOaid(
                DigestUtils.md5(params + params.length), requestBody
            ).compose(RxAdapter.schedulersTransformer()).subscribe()
        }
    }

    fun reportAction(action: String) {
        val params = RetrofitManager.getInstance().getParams(
            ReportActionReq(
               action
            )
        )
        val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        service.reportAction(DigestUtils.md5(params + params.length), requestBody)
            .compose(RxAdapter.schedulersTransformer()).subscribe()
    }
}
