/*
 * Fetches income records through IncomeRecordService. It offers two entry points that take the
 * same RecordListReq but call different service methods. Each method serialises req with
 * getParams, uses that string as the JSON body, and signs it with MD5 of the string followed by
 * its length. The Observable returned after the two RxAdapter transformers is left for the caller
 * to subscribe to.
 */
package app.mine.viewmodel

import android.app.Application

import app.ad.config.BaseAdConfigRepository
import app.mine.service.IncomeRecordService
import app.digest.DigestUtils

import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.req.RecordListReq

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

class IncomeRecordViewModel(application: Application?) : BaseAdConfigRepository(application) {
    /**
     * This is a nullable var that is dereferenced with `!!` in both methods, so a null value
     * throws when a method is called.
     */
    var service: IncomeRecordService? =
        RetrofitManager.getInstance().getmRetrofit().create(IncomeRecordService::class.java)

    fun getIncomeRecords(req: RecordListReq): Observable<RespDTO<IncomeRecordListData>> {
        val p0: String = RetrofitManager.getInstance().getParams(req)
        var requestBody: RequestBody = RequestBody.create(
            MediaType.get(RetrofitManager.JsonMediaType),
            p0
        )
        // request signature: MD5 of the params followed by their length
        var sign = DigestUtils.md5(p0 + p0.length)
        val resutl = service!!.getIncomeRecords(sign, requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())

        return resutl
    }

    /**
     * The body and signature are built the same way as in getIncomeRecords, but this method calls
     * the service's getIncomeRecordList endpoint.
     */
    fun queryIncomeRecords(req: RecordListReq): Observable<RespDTO<IncomeRecordListData>> {
        val p0: String = RetrofitManager.getInstance().getParams(req)
        var requestBody: RequestBody = RequestBody.create(
            MediaType.get(RetrofitManager.JsonMediaType),
            p0
        )
        // For example, a p0 of {} is 2 characters long, so the value hashed is {}2.
        var sign = DigestUtils.md5(p0 + p0.length)
        val resutl = service!!.getIncomeRecordList(sign, requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())

        return resutl
    }

}
