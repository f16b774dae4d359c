/*
 * Shows a static result screen with no toolbar and an empty title. showLoading only makes the
 * status bar translucent, and showError attaches close and back listeners, each bound to this
 * activity, to the icon and the text button. onFinish2 does nothing, so the layout's own content
 * is all that appears.
 */
package com.zaltavia.module_mine.activity

import app.mine.listener.RealNameResultBackClickListener
import app.mine.listener.RealNameResultCloseClickListener
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import kotlinx.android.synthetic.main.activity_real_name_result.*

@Route(name = "", path = "/moduleMine/RealNameResultActivity")
class RealNameResultActivity : BaseActivity() {

    override fun getLayoutId(): Int {

        return R.layout.activity_real_name_result

    }

    override fun getCustomTitle(): String {

        return ""

    }

    override fun showLoading() {

        StatusBarUtils.setTranslucentStatusBar(this, true)

    }

    override fun showError() {

        iv_back.setOnClickListener(RealNameResultCloseClickListener(this))

        tv_back.setOnClickListener(RealNameResultBackClickListener(this))

    }

    override fun hasToolbar(): Boolean {

        return false

    }

    override fun onFinish2() {

    }

}
