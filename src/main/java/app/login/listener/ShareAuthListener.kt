/*
 * Handles social-login authorization callbacks for LoginActivity2. Start shows a loading dialog,
 * while cancel and error dismiss it. Completion reads the profile fields from the returned map and
 * passes them to the view model's wechatLogin.
 */
package app.login.listener

import android.util.Log
import app.util.DeviceInfoJson
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltavia.module_login.activivty.LoginActivity2

class ShareAuthListener(private val activity: LoginActivity2) : UMAuthListener{

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        activity.dismissDialog()
    }

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
        Log.e("data", "" + data.toString())
        val openId = data.get("openid")
        val nickName = data.get("name")
        val headImageUrl = data.get("profile_image_url")
        val sex = data.get("gender")
        // "男" maps to 1, and every other value, including a missing gender, maps to 2.
        var gend = 1
        if (sex == "男") {
            gend = 1
        } else {
            gend = 2
        }
        val unionId = data.get("unionid")
        // Gender is never required, but a missing openid, name, avatar URL or unionid closes the
        // dialog and stops without calling the view model.
        if (openId == null || nickName == null || headImageUrl == null || unionId == null) {
            activity.dismissDialog()
            return
        }
        activity.viewModel.wechatLogin(openId, nickName, headImageUrl, gend, unionId,DeviceInfoJson().buildDeviceInfoJson(),ArrayList<String>())
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        Log.e("data", "" + t.toString())
        activity.dismissDialog()
    }

    override fun onStart(platform: SHARE_MEDIA) {
        activity.showLoadingDialog()
    }
}
