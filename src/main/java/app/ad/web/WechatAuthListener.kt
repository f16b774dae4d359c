/*
 * Receives the outcome of the WeChat authorization started by JsBridge.bindwx. On completion it
 * builds a BindWechatCodeReq from the returned map, signs the JSON and posts it to bindWxCode.
 * BindWechatCodeObserver then handles the reply with this listener and the avatar URL. Start,
 * error and cancel are left empty, so the page gets no feedback in those cases.
 */
package app.ad.web

import android.util.Log
import app.digest.DigestUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.BindWechatCodeReq
import com.zaltavia.frame.api.http.RxAdapter
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 微信授权操作回调
 */
class WechatAuthListener (val bridge: JsBridge) : UMAuthListener {
    override fun onStart(shareMedia: SHARE_MEDIA?) {
    }

    override fun onComplete(platform: SHARE_MEDIA, i: Int, data: Map<String, String>) {
        // only the keys are logged, the values hold auth tokens
        Log.e("data", data.keys.toString())
        val openid = data["openid"]
        val nickname = data["name"]
        val imgUrl: String? = data["profile_image_url"]
        // Sex is 1 only when gender equals "男". Any other value, including a missing key, gives 2.
        val sex = if (data["gender"] == "男") 1 else 2
        val wxunionid = data["unionid"]
        val paramt = RetrofitManager.getInstance().getParams(BindWechatCodeReq(openid, nickname, imgUrl, sex, wxunionid))
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), paramt)
        // The signature uses the same scheme as JsBridge: the MD5 of the JSON followed by its
        // length.
        val md5 = DigestUtils.md5(paramt + paramt.length)
        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java).bindWxCode(md5, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(BindWechatCodeObserver(this,imgUrl))

    }

    override fun onError(shareMedia: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
    }

    override fun onCancel(shareMedia: SHARE_MEDIA?, i: Int) {
    }
}
