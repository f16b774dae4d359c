/*
 * Runs when the withdraw dialog confirms with an ecpm value. It builds an AnswerAwardByGReq from
 * the integer ecpm, a numeric sum and an MD5 of the joined values, turns the request into JSON and
 * posts it through getWifiVideo with a second MD5 over the body. WifiVideoCoinSubscriber receives
 * the response and reads the fragment back through this listener's owner.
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

class WithdrawConfirmListener(val owner: WithdrawDialogClickListener) :
    Wifi1WithdrawMdzDialog.ClickListener {
    override fun click(ecpm: String) {
        // The sum adds the truncated ecpm, the user id, the app id and 100; for example, ecpm
        // "12.9" with user id 5 and app id 7 gives 12 + 5 + 7 + 100 = 124.
        val ttt = ecpm.toDouble().toInt() + TokenManager.getUseID()
            .toInt() + ConfigManager.appId.toInt() + 100
        // The digest input is the truncated ecpm, the user id, the app id and the user id again,
        // joined as text.
        val md51 =
            DigestUtils.md5(ecpm.toDouble().toInt().toString() + TokenManager.getUseID() + ConfigManager.appId + TokenManager.getUseID())
        val json1 = RetrofitManager.getInstance().getParams(
            AnswerAwardByGReq(
                1,
                1,
                ecpm.toDouble().toInt(),
                ttt,
                md51
            )
        )
        val body1 = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json1)
        // This digest covers the exact JSON text followed by its length, so the body sent must be
        // built from this same json1 string.
        val md5 = DigestUtils.md5(json1 + json1.length)
        RetrofitManager.getInstance().getmRetrofit().create(
            CommonService::class.java
        )
            .getWifiVideo(md5, body1)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WifiVideoCoinSubscriber(this))
    }
}
