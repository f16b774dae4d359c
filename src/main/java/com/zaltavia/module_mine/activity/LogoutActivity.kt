/*
 * Shows a logout reminder page titled "注销提醒" from activity_logout. showError attaches agree and
 * cancel click listeners, each given this activity, while the loading and finish hooks are empty.
 */
package com.zaltavia.module_mine.activity

import android.widget.TextView
import app.core.mine.listener.LogoutAgreeClickListener
import app.core.mine.listener.LogoutCancelClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R

@Route(path = "/moduleMine/LogoutActivity")
class LogoutActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_logout

    override fun showError() {
        findViewById<TextView>(R.id.tv_agree).setOnClickListener(LogoutAgreeClickListener(this))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(LogoutCancelClickListener(this))


    }

    override fun showLoading() {

    }

    override fun onFinish2() {
    }

    override fun getCustomTitle(): String {
        return "注销提醒"
    }
}
