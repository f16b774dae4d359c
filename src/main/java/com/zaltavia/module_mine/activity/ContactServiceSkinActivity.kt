/*
 * Shows a contact page built from activity_contact_service with the QR code from
 * ConfigManager.wechat_qr_code. The file name is appended to the same fixed file host and passed
 * through RetrofitManager.rewrite before GlideImageEngine loads it into iv_qrCode. onFinish2 makes
 * the status bar translucent and starts that load. showError attaches this page's own back-button
 * and QR long-press listeners, both constructed with this activity.
 */
package com.zaltavia.module_mine.activity

import android.widget.ImageView
import app.image.GlideImageEngine
import app.mine.listener.ContactServiceSkinCloseClickListener
import app.mine.listener.ContactServiceSkinLongClickListener
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.view.MyImageView

@Route(path = "/moduleMine/ContactUsSkinActivity")
class ContactServiceSkinActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_contact_service
    /**
     * Left empty, so this hook does no work on this page.
     */
    override fun showLoading() {}

    override fun hasToolbar(): Boolean {
        return false
    }


    override fun onFinish2() {
        StatusBarUtils.setTranslucentStatusBar(this, true)

        // 加载客服微信二维码
        GlideImageEngine.getInstance().loadImage(this, RetrofitManager.rewrite("http://files.example/" + ConfigManager.wechat_qr_code), findViewById<ImageView>(R.id.iv_qrCode))
    }

    override fun showError() {

        findViewById<MyImageView>(R.id.btn_back).setOnClickListener(ContactServiceSkinCloseClickListener(this@ContactServiceSkinActivity))

        findViewById<ImageView>(R.id.iv_qrCode).setOnLongClickListener(ContactServiceSkinLongClickListener(this@ContactServiceSkinActivity))
    }


}
