/*
 * Exposes Android-side functions to JavaScript running in an X5WebView. The page can read stored
 * user and token values, open QQ, WeChat, real-name and withdraw screens, start WeChat
 * authorization and trigger video ads. Dialog and ad work is handed to TaskRunner.post, and ad
 * listeners and observers receive this bridge so they can reach the page again through getWebView
 * and call its init(). The constructor's context is kept for dialogs, ads, WeChat and finish, so
 * those calls need it non-null, and finish needs it to be an Activity.
 */
package app.ad.web

import android.app.Activity
import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import api.BindWxService
import app.ad.gromore.FullScreenVideoAd
import app.ad.gromore.GromoreBannerAd
import app.ad.gromore.RewardVideoManager
import app.common.frame.base.manager.ActivityManager2
import app.wifi.frame.base.config.ArouterNavigator
import app.core.base.frame.task.TaskRunner
import app.adconfig.AdIdConfig
import app.mine.listener.ExpressAdVisibilityListener
import app.share.ShareUtil
import app.util.DensityUtils
import app.core.util.JumpUtil
import app.digest.DigestUtils
import app.dialog.LoadingDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.BindWxReq
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.view.webview.X5WebView
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.RequestBody

class JsBridge constructor(context: Context?, private val webView: X5WebView?) {
    /**
     * Set by the init block. gotojump and the ad helpers assert it non-null, so a bridge built
     * with a null context fails there.
     */
    private val context: Context?
    @JavascriptInterface
    fun getUserId(): String{
        // Appending an empty string only turns the user ID into a String.
        return TokenManager.getUseID().toString() + ""
    }

    @JavascriptInterface
    fun getToken(): String {
        return TokenManager.getToken()
    }

    @JavascriptInterface
    fun getAppId(): String {
        return TokenManager.getAppId()
    }

    @JavascriptInterface
    fun toastMessage(message: String) {
        // Only writes the message to the log; no toast is shown.
        Log.i("toastMessage", "传递过来的值是： $message")
    }

    @JavascriptInterface
    fun getMessage(s: String): String {
        // Returns the argument with "world !" appended, e.g. "hello " gives "hello world !".
        return s + "world !"
    }


    @JavascriptInterface
    fun resultDialog(type: Int) {
        // Hands this bridge and the page-supplied type to BannerShowAction, run through
        // TaskRunner.post.
        TaskRunner.post(BannerShowAction(this, type))
    }

    /**
     * 跳转QQ群
     */
    @JavascriptInterface
    fun jumpQQGroup() {
        // Uses the group number from ConfigManager; the overload below takes the number from the
        // page instead.
        JumpUtil.openQqGroup(ActivityManager2.getInstance().currentActivity(),ConfigManager.qq_number_group)
    }

    /**
     * 跳转QQ群
     */
    @JavascriptInterface
    fun jumpQQGroup(qq: String) {
        JumpUtil.openQqGroup(ActivityManager2.getInstance().currentActivity(), qq)
    }


    /**
     * 跳转QQ会话
     */
    @JavascriptInterface
    fun jumpQQChat(qq: String) {
        JumpUtil.openQqChat(ActivityManager2.getInstance().currentActivity(), qq)
    }

    /**
     * 授权跳转实名认证
     */
    @JavascriptInterface
    fun jumpRealName() {
        ArouterNavigator.navigate("/moduleMine/RealNameActivity")
    }

    /**
     * 微信授权，调用此方法会请求微信授权
     */
    @JavascriptInterface
    fun bindwx() {
        // The current activity must be a FragmentActivity or the cast throws. WechatAuthListener
        // gets this bridge so its reply can rerun the page's init().
        val activity = ActivityManager2.getInstance().currentActivity()
        ShareUtil.authorize(activity as FragmentActivity, SHARE_MEDIA.WEIXIN,
            WechatAuthListener(this))
    }

    /**
     * 关闭当前页
     */
    @JavascriptInterface
    fun finish() {

        (context as Activity).finish()
    }

    /**
     * 保存图片
     *
     * @param imageUrl
     */
    @JavascriptInterface
    fun savePic(imageUrl: String) {
        // Runs OfficialWechatTask on a new plain thread, not through TaskRunner.
        Thread(OfficialWechatTask(imageUrl)).start()
    }

    /**
     * 跳转到微信
     */
    @JavascriptInterface
    fun gotoWechat() {
        JumpUtil.openWechat(context)
    }

    /**
     * 播放cp全屏视频广告
     */
    @JavascriptInterface
    fun playCpAd() {
        TaskRunner.post {
            // A new FullScreenVideoAd is built on each call, and EmptyAdListener reports nothing
            // back to the page.
            val mFullScreenVideoAd = FullScreenVideoAd()
            val activity = ActivityManager2.getInstance().currentActivity()

            mFullScreenVideoAd.loadFullScreenVideo(activity,AdIdConfig.fullScreenVideoAdId,EmptyAdListener())
        }
    }


    /**
     *  跳转处理
     */
    @JavascriptInterface
    fun gotojump(path: String) {
        // An empty path returns before the when. Any code other than "2", "14" or "12" is ignored.
        if (path.isEmpty()) return
        when (path) {
            "2" -> TaskRunner.post {
                // Code "2" shows the loading dialog first, then loads a reward video with
                // RewardAdTaskListener.
                LoadingDialog.showLoading(
                    context!!
                )
                showRewardAd()
            }
            "14" -> TaskRunner.post {
                LoadingDialog.showLoading(
                    context!!
                )
                // Code "14" also loads a reward video from the same slot, but with
                // RewardAdCloseListener instead.
                showFullScreenAd()
            }
            "12" -> //跳转提现页
                ArouterNavigator.navigate("/moduleWithdraw/WithdrawActivity")
            else -> {
            }
        }
    }

    private fun showRewardAd() {
        //激励视频
        val falg = Ref.BooleanRef()
        // Each call gives the listener a fresh flag starting at false, so no state carries over
        // between ads. The listener can change it through the shared reference.
        falg.element = false
        val mRewardVideoAd = RewardVideoManager
        mRewardVideoAd.loadRewardVideo(context!!,AdIdConfig.rewardSlotId,RewardAdTaskListener(this,falg))
    }

    private fun showFullScreenAd() {
        //激励视频
        val falg = Ref.BooleanRef()
        falg.element = false
        val mRewardVideoAd = RewardVideoManager
        mRewardVideoAd.loadRewardVideo(context!!,AdIdConfig.rewardSlotId,RewardAdCloseListener(this,falg))
    }

    /**
     * 调用绑定微信号的接口
     */
    private fun postBindWechat(type: Int, imgUrl: String, bindWxReq:BindWxReq) {
        val paramt = RetrofitManager.getInstance().getParams(bindWxReq)
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), paramt)
        // The signature is the MD5 of the JSON text followed by its decimal length, e.g. a
        // 20-character body is hashed as the body plus "20".
        val md5 = DigestUtils.md5(paramt + paramt.length)
        val service = RetrofitManager.getInstance().getmRetrofit().create(BindWxService::class.java)
        service.bindWx(
            md5, body
        ).compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(BindWxResultObserver(this,type,imgUrl))
    }


    fun loadBannerAd(layout: LinearLayout) {
        val activity = ActivityManager2.getInstance().currentActivity()
        var bannerContainerHeight: Int
        //屏幕宽度减去30dp（像素）
        val widthDp = activity!!.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(30f)
        val bannerContainerParams = layout.layoutParams
        bannerContainerParams.width = widthDp
        // The height keeps a 300:45 ratio with integer division: 990 * 45 / 300 = 148, with 148.5
        // truncated.
        bannerContainerParams.height = widthDp * 45 / 300
        bannerContainerHeight = bannerContainerParams.height
        layout.layoutParams = bannerContainerParams
        // loadBanner takes sizes in dp, so both pixel values are converted back with pxToDp.
        GromoreBannerAd.loadBanner(ActivityManager2.getInstance().currentActivity(),
            layout,
            DensityUtils.pxToDp(widthDp.toFloat()).toFloat(),
            DensityUtils.pxToDp(bannerContainerHeight.toFloat()).toFloat(),
            ExpressAdVisibilityListener(layout))
    }


    init {
        this.context = context
    }

    /**
     * 得到JS中的WebView对象
     */
    fun getWebView(): X5WebView? {
        // Observers and ad actions call the page's init() through this. It may be null, so callers
        // use safe calls.
        return webView
    }

    companion object {
        const val secret:String="jrcpsecret"
    }
}
