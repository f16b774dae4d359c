/*
 * After the SMS request succeeds, starts a fresh countdown on tv_acquire_code, stored on
 * RealNameActivity as codeTimer with arguments 60000 and 1000.
 */
package app.mine.listener

import android.widget.TextView
import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.RealNameActivity

class SmsCodeObserver(val listener: SmsSendClickListener) : BaseNetworkObserver<RespDTO<Any>>() {
    override fun onNext(result: RespDTO<Any>) {
        if (listener.activity.codeTimer == null){
            val tvCode:TextView = listener.activity.findViewById(R.id.tv_acquire_code)
            listener.activity.codeTimer = RealNameActivity.CodeCountDownTimer(60000,1000,tvCode)
            listener.activity.codeTimer?.start()
        } else {
            // The old timer is cancelled before its reference is overwritten, because afterwards
            // nothing could stop it from updating the same TextView.
            listener.activity.codeTimer?.cancel()
            val tvCode:TextView = listener.activity.findViewById(R.id.tv_acquire_code)
            listener.activity.codeTimer = RealNameActivity.CodeCountDownTimer(60000,1000,tvCode)
            listener.activity.codeTimer?.start()
        }
    }
}
