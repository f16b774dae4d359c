/*
 * Handles the server's reply to the WeChat bind request that WechatAuthListener sends after
 * authorization.
 */
package app.ad.web

import app.wifi.frame.base.config.ArouterNavigator
import app.base.observer.BaseNetworkObserver
import app.util.RewardTextMapper
import app.util.ToastUtils
import com.zaltavia.frame.api.bean.BindWechatCodeData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.TokenManager

class BindWechatCodeObserver(val parent:WechatAuthListener,private val imgUrl: String?): BaseNetworkObserver<RespDTO<BusDataDTO<BindWechatCodeData>>>(){
    override fun onNext(t: RespDTO<BusDataDTO<BindWechatCodeData>>) {
        // When busData.reload is set, the saved token is overwritten and the restart-login screen
        // opens with the avatar URL. Otherwise a success toast shows and the page's init() runs
        // again through the listener's bridge.
        if(t.data.busData.reload){
            TokenManager.saveToken("")
            ArouterNavigator.navigate("/moduleWithdraw/RestartLoginActivity",imgUrl)
        }else{
            ToastUtils.showToast("恭喜绑定成功，可发起" + RewardTextMapper.mapCodeToLabel("tx_t") + RewardTextMapper.mapCodeToLabel("tx_x"))
            parent.bridge.getWebView()?.loadUrl("javascript:init()")
        }
    }
}
