/*
 * Handles a successful logout response. It removes the stored token, cancels the logout dialog and
 * then finishes all activities through ActivityManager2.
 */
package app.mine.dialog

import app.common.frame.base.manager.ActivityManager2
import app.base.observer.BaseNetworkObserver
import app.prefs.PrefsHelper

import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO

class LogoutObserver(val parent: LogoutClickListener) :
    BaseNetworkObserver<RespDTO<UserBaseInfoRsp>>() {

    /**
     * Only onNext is overridden, so the response body is not inspected at all.
     */
    override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
        PrefsHelper.open("login_data_file").remove("key_token")
        parent.dialog.cancel()
        ActivityManager2.getInstance().finishAllActivities()
    }
}
