/*
 * Drives a real-name verification form with name, ID number, phone and SMS code fields. The
 * base-class hooks serve as setup stages. showLoading makes the status bar translucent, disables
 * submit and requests the user's base info with a signed JSON body. showError attaches click
 * listeners and text watchers, each built with this activity. onFinish2 writes the notice text,
 * and the nested timer drives the countdown label on the code button.
 */
package com.zaltavia.module_mine.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import app.mine.listener.IdCardWatcher
import app.mine.listener.NameWatcher
import app.mine.listener.PhoneWatcher
import app.mine.listener.SmsCodeWatcher
import app.mine.listener.RealNameCloseClickListener
import app.mine.listener.RealNameSubmitClickListener
import app.mine.listener.SmsSendClickListener
import app.mine.listener.WechatNicknameObserver
import app.util.RewardTextMapper
import app.util.StatusBarUtils
import app.digest.DigestUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import kotlinx.android.synthetic.main.activity_real_name.*
import okhttp3.MediaType
import okhttp3.RequestBody

@Route(name = "", path = "/moduleMine/RealNameActivity")
class RealNameActivity : BaseActivity() {

    /**
     * The four length counters start at zero and are public, and nothing in this class writes
     * them, so any change comes from code holding this activity.
     */
    var nameLength = 0
    var identifyNumLength = 0
    var phoneNumLength = 0
    var smsCodeLength = 0

    /**
     * This class only declares the timer; none of its methods assigns or starts it.
     */
    var codeTimer: CodeCountDownTimer? = null

    override fun getLayoutId(): Int {

        return R.layout.activity_real_name

    }


    override fun showLoading() {

        StatusBarUtils.setTranslucentStatusBar(this, true)

        // Submit starts unclickable; its click listener is attached separately in showError.
        tv_submit.setClickable(false)

        val params = RetrofitManager.getInstance().getParams(null)
        val requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // sign is the MD5 of the params followed by their length
        val signKey = params + params.length
        // For example, a 20-character params string is hashed together with the suffix "20".
        val sign = DigestUtils.md5(signKey)
        // The sign is sent beside the body, and the response passes through the scheduler and
        // exception transformers before reaching an observer bound to this activity.
        RetrofitManager.getInstance().commonService.getUserBaseInfo(sign, requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WechatNicknameObserver(this))

    }

    override fun getCustomTitle(): String {

        return ""

    }

    override fun showError() {

        iv_back.setOnClickListener(RealNameCloseClickListener(this))

        tv_acquire_code.setOnClickListener(SmsSendClickListener(this))

        tv_submit.setOnClickListener(RealNameSubmitClickListener(this))

        et_name.addTextChangedListener(NameWatcher(this))
        et_identify_num.addTextChangedListener(IdCardWatcher(this))
        et_phone_num.addTextChangedListener(PhoneWatcher(this))
        et_sms_code.addTextChangedListener(SmsCodeWatcher(this))

    }

    class CodeCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        val codeView: TextView
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * When the countdown ends, the button becomes clickable again with the first background
         * and a resend label.
         */
        override fun onFinish() {
            codeView.isClickable = true
            codeView.setBackgroundResource(R.drawable.shape_binding_phone_bg1)
            codeView.text = "重新发送"
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            codeView.isClickable = false
            codeView.setBackgroundResource(R.drawable.shape_binding_phone_bg2)
            // Integer division floors the seconds, so 59999 ms remaining shows as 59.
            codeView.text = "重发（" + millisUntilFinished / 1000 + "s)"
        }

    }

    override fun hasToolbar(): Boolean {

        return false

    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

        // The notice joins fixed text fragments with four labels that RewardTextMapper looks up by
        // code.
        tv_tx.text = "实名姓名、身份证号、" + RewardTextMapper.mapCodeToLabel("wx_w") + RewardTextMapper.mapCodeToLabel("wx_x") + "实名信息必须保持一致，否则不能" + RewardTextMapper.mapCodeToLabel("tx_t") + RewardTextMapper.mapCodeToLabel("tx_x") + "，请输入正确的实名信息。"

    }

}
