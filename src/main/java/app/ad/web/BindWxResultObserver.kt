/*
 * Handles the reply to a bind request made through JsBridge, and picks the follow-up from the type
 * given at construction rather than from the response body.
 */
package app.ad.web

import app.wifi.frame.base.config.ArouterNavigator
import app.base.observer.BaseNetworkObserver
import app.util.RewardTextMapper
import app.util.ToastUtils
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.TokenManager

class BindWxResultObserver(private val bridge: JsBridge,val type:Int,val imgUrl:String): BaseNetworkObserver<RespDTO<Any>>(){
    override fun onNext(t: RespDTO<Any>) {
        // Type 0 shows the success toast and reruns the page's init(). Type 1 overwrites the saved
        // token and opens restart login. Any other type does nothing.
        when(type){
            0->{
                ToastUtils.showToast("恭喜绑定成功，可发起" + RewardTextMapper.mapCodeToLabel("tx_t") + RewardTextMapper.mapCodeToLabel("tx_x"))
                bridge.getWebView()?.loadUrl("javascript:init()")
            }
            1->{
                TokenManager.saveToken("")
                ArouterNavigator.navigate("/moduleWithdraw/RestartLoginActivity",imgUrl)
            }
        }
    }

    override fun onError(e: Throwable) {
        ToastUtils.showToast(e.message)
        // On failure the error text is shown and init() still runs, so the page refreshes either
        // way.
        bridge.getWebView()?.loadUrl("javascript:init()")
    }
}
