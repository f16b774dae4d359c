/*
 * Shows a contact page built from activity_contact_service1 with a QR code image loaded from
 * ConfigManager.login_wechat_qr_code. The file name is appended to a fixed file host and passed
 * through RetrofitManager.rewrite before GlideImageEngine loads it into iv_qrCode. onFinish2 makes
 * the status bar translucent and starts that load. showError attaches a back-button click listener
 * and a long-press listener on the same QR image, and both listeners receive this activity.
 */
package com.zaltavia.module_mine.activity

import android.widget.ImageView
import app.image.GlideImageEngine
import app.mine.listener.ContactService1CloseClickListener
import app.mine.listener.ContactService1LongClickListener
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.view.MyImageView

@Route(path = "/moduleMine/ContactUsSkinActivity1")
class ContactServiceSkin1Activity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_contact_service1
    /**
     * Left empty, so this hook does no work on this page.
     */
    override fun showLoading() {}

    override fun hasToolbar(): Boolean {
        return false
    }


    override fun onFinish2() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
        // 加载登录用的微信二维码
        GlideImageEngine.getInstance().loadImage(this, RetrofitManager.rewrite("http://files.example/" + ConfigManager.login_wechat_qr_code), findViewById<ImageView>(R.id.iv_qrCode))
    }

    override fun showError() {
        findViewById<MyImageView>(R.id.btn_back).setOnClickListener(ContactService1CloseClickListener(this@ContactServiceSkin1Activity))
        findViewById<ImageView>(R.id.iv_qrCode).setOnLongClickListener(ContactService1LongClickListener(this@ContactServiceSkin1Activity))
    }


}
