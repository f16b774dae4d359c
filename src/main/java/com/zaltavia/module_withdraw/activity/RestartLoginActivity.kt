/*
 * Toolbarless screen that shows an avatar from the URL in the "obj" extra and ignores the back
 * key. From onFinish2 it schedules a RestartLoginAction built with this activity to run 2000 ms
 * later.
 */
package com.zaltavia.module_withdraw.activity

import android.view.KeyEvent
import app.image.GlideImageEngine
import app.login.restart.RestartLoginAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_withdraw.R
import kotlinx.android.synthetic.main.activity_restart_login.*

@Route(path = "/moduleWithdraw/RestartLoginActivity")
class RestartLoginActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_restart_login

    override fun onFinish2() {
        postDelayed(2000, RestartLoginAction(this))
    }

    override fun showLoading() {
        // The URL arrives as a Serializable extra and is cast straight to String before Glide
        // draws it into iv_head.
        val url = intent.extras?.getSerializable("obj") as String
        GlideImageEngine.getInstance().loadAvatar(this,url,iv_head)
    }

    // Swallow the back key so this screen cannot be left manually
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Both the press and the release of back return true, so super never sees them.
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        }else{
            super.dispatchKeyEvent(event)
        }
    }

    override fun hasToolbar(): Boolean {
        return false
    }

}
