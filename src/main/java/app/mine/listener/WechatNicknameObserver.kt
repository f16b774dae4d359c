/*
 * Shows the nickname from a user info response in tv_wechat_nickname on RealNameActivity. The view
 * is looked up on each response, so the activity's layout must contain that id.
 */
package app.mine.listener

import android.widget.TextView
import app.base.observer.BaseNetworkObserver
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.RealNameActivity

class WechatNicknameObserver(val activity: RealNameActivity) : BaseNetworkObserver<RespDTO<UserBaseInfoRsp>>() {
    override fun onNext(result: RespDTO<UserBaseInfoRsp>) {
        val wechatNickname:TextView = activity.findViewById(R.id.tv_wechat_nickname)
        wechatNickname.setText(result.data.busData.nickname)
    }
}
