/*
 * Runs after a successful login: it shows a toast, removes the login activity from
 * ActivityManager2, routes to the main activity, and then finishes the login activity.
 */
package app.login.listener

import app.util.ToastUtils
import app.common.frame.base.manager.ActivityManager2
import app.wifi.frame.base.config.ArouterNavigator

class LoginSuccessAction(private val loginContext: NavigationObserver) :Function0<Unit> {

    override fun invoke() {
        ToastUtils.showToast("登录成功")

        //登录成功，移除登录页面
        ActivityManager2.getInstance().removeActivity(loginContext.activity)
        //跳转主界面
        ArouterNavigator.navigate("/zaltavia/MainActivity")
        //关闭登录页面
        loginContext.activity.finish()
    }

}
