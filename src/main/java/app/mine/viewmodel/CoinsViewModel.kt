/*
 * Builds signed requests for coin history and coin exchange and returns the resulting Observables
 * for the caller to subscribe to. Each request serialises its parameters once with getParams and
 * sends that string as the JSON body. It also hashes the same string plus its length for the sign
 * argument. Both calls pass through the two RxAdapter transformers in the same order.
 */
package app.mine.viewmodel

import android.app.Application

import app.ad.config.BaseAdConfigRepository
import app.mine.service.CoinsService
import app.digest.DigestUtils

import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData
import com.zaltavia.module_mine.data.ExchangeCoinsData
import com.zaltavia.module_mine.req.ExchangeCoinsReq

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

class CoinsViewModel(application: Application?):BaseAdConfigRepository(application) {
    /**
     * The property is a nullable var, but both methods dereference it with `!!`. Setting it to
     * null therefore makes the next call throw.
     */
    var service: CoinsService? = RetrofitManager.getInstance().getmRetrofit().create(
        CoinsService::class.java)

    fun getCoinsHistory(): Observable<RespDTO<CoinsHistoryRecordListData>> {
        // No request object is passed, unlike exchangeCoins.
        val p0: String = RetrofitManager.getInstance().getParams(null)
        var requestBody: RequestBody = RequestBody.create(MediaType.get(
            RetrofitManager.JsonMediaType),
            p0
        )
        // request signature: MD5 of the params followed by their length
        var sign = DigestUtils.md5(p0 + p0.length)
        val resutl = service!!.getCoinsHistory(sign, requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())

        return resutl
    }

    fun exchangeCoins(req: ExchangeCoinsReq): Observable<RespDTO<ExchangeCoinsData>> {
        // The signature must be computed over this exact string. For example, if p0 is {"a":1} (7
        // characters), the MD5 input is {"a":1}7.
        val p0: String = RetrofitManager.getInstance().getParams(req)
        var requestBody: RequestBody = RequestBody.create(MediaType.get(
            RetrofitManager.JsonMediaType),
            p0
        )
        var sign = DigestUtils.md5(p0 + p0.length)
        // The request is not subscribed to here. The caller receives the composed Observable.
        val result = service!!.exchangeCoins(sign, requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())

        return result
    }
}
