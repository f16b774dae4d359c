/*
 * On a dialog click, builds a reward request from the ecpm value, signs it, posts it through
 * CommonService.getWifiVideo, and hands the result to a WifiVideoSpeedUpSubscriber built with this
 * listener.
 */
package app.bravero.listener

import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.dto.AnswerAwardByGReq
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.module_findyr.widget.Wifi1WithdrawMdzDialog
import app.digest.DigestUtils
import okhttp3.MediaType
import okhttp3.RequestBody

class WithdrawClickListener2(val host: WithdrawClickListener) : Wifi1WithdrawMdzDialog.ClickListener {

    override fun click(ecpm: String) {

        // ecpm is parsed as a Double and truncated, so "12.9" becomes 12. A non-numeric ecpm or
        // appId throws here before any request is made.
        val time = (ecpm.toDouble().toInt() + TokenManager.getUseID() + ConfigManager.appId.toInt() + 100)
        val r = (ecpm.toDouble().toInt().toString() + TokenManager.getUseID().toString() + ConfigManager.appId + TokenManager.getUseID().toString())
        var md5str = DigestUtils.md5(r)

        val dto = RetrofitManager.getInstance().getParams(AnswerAwardByGReq(1, 1, ecpm.toDouble().toInt(),time,md5str))
        val body: RequestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), dto)

        // The header signature is the MD5 of the serialized JSON followed by its length, so a
        // 40-character body is hashed as the body plus "40".
        val sign = DigestUtils.md5(dto + "" + dto.length)

        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)
            .getWifiVideo(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WifiVideoSpeedUpSubscriber(this))
    }

}
