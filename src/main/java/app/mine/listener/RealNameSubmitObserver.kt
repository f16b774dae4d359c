/*
 * On a successful real name submission, opens the result screen by route path and then finishes
 * the activity reached through the click listener.
 */
package app.mine.listener

import app.base.observer.BaseNetworkObserver
import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.frame.api.dto.RespDTO

class RealNameSubmitObserver(val listener: RealNameSubmitClickListener) : BaseNetworkObserver <RespDTO<Any>>() {
    override fun onNext(result: RespDTO<Any>) {
        ArouterNavigator.navigate("/moduleMine/RealNameResultActivity")
        listener.activity.finish()
    }
}
