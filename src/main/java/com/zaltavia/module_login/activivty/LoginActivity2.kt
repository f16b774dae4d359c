/*
 * Login screen for the app: it is opened through the ARouter path and built on BaseMvvmActivity
 * with a LoginViewModel that LoginModelFactory supplies. initData subscribes observer objects to
 * the view model's login, version-update, WeChat-bind and navigation events. showError attaches
 * handlers to the login button, policy links, contact row and crash button, and registers the
 * activity as the agreement checkbox listener. That listener keeps agreementChecked current.
 * Activity results are passed on to UMShareAPI so that social sign-in flows can complete.
 */
package com.zaltavia.module_login.activivty

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.login.listener.ClickCounterListener
import app.login.listener.ContactUsClickListener
import app.login.listener.LoginClickListener
import app.login.listener.LoginDataObserver
import app.login.listener.NavigationObserver
import app.login.listener.PrivacyPolicyClickListener
import app.login.listener.ShareAuthListener
import app.login.listener.UpdateVersionObserver
import app.login.listener.UserAgreementClickListener
import app.login.listener.WechatBindObserver
import app.util.AppUtils
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route

import com.bumptech.glide.Glide
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.module_login.R
import com.zaltavia.module_login.mvvm.factory.LoginModelFactory
import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel

import kotlin.jvm.internal.Ref

@Route(name = "", path = "/moduleLogin/main2")
class LoginActivity2 :
    BaseMvvmActivity<ViewDataBinding, LoginViewModel>(), CompoundButton.OnCheckedChangeListener {

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }


    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login2
    }


    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * The factory comes from a shared getInstance call; if that returns null, a
     * NullPointerException is thrown, so creating the view model fails at once rather than with a
     * null factory.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        val LoginModelFactory: LoginModelFactory? =
            LoginModelFactory.getInstance(application)
        if (LoginModelFactory != null) {
            return LoginModelFactory
        }
        throw NullPointerException()
    }


    /**
     * Each observer gets this activity and is bound to its lifecycle through observe(this, ...). A
     * null viewModel or event skips that subscription without any error.
     */
    override fun initData() {
        viewModel?.getLoginEvent()?.observe(this, LoginDataObserver(this))
        viewModel?.getUpdateVersionEvent()?.observe(this, UpdateVersionObserver(this))
        viewModel?.getWechatBindEvent()?.observe(this, WechatBindObserver(this))
        viewModel?.getNavigationEvent()?.observe(this, NavigationObserver(this))

    }


    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Built when the activity is constructed, with this activity passed in as its context.
     */
    var authListener: UMAuthListener = ShareAuthListener(this)


    /**
     * The super call runs first, then the same result goes to the Umeng SDK so it can deliver the
     * outcome of any authorization it launched from this screen.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Starts false and changes only through the checkbox with id cb, so the agreement counts as
     * unchecked until the user ticks it.
     */
    var agreementChecked = false

    /**
     * Only the cb checkbox updates state; any other button, or a null buttonView, matches no
     * branch and is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when {
            R.id.cb == buttonView?.id -> {
                agreementChecked = isChecked
            }
        }
    }

    @SuppressLint("CheckResult")
    public override fun showError() {
        findViewById<LinearLayout>(R.id.iv_login_btn).setOnClickListener(LoginClickListener(this))

        findViewById<TextView>(R.id.tv_privacy).setOnClickListener(PrivacyPolicyClickListener.instance)
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener(UserAgreementClickListener.instance)

        findViewById<LinearLayout>(R.id.ll_kefu).setOnClickListener(ContactUsClickListener.instance)
        findViewById<CheckBox>(R.id.cb).setOnCheckedChangeListener(this)
        // Click count and last click time, shared with the crash button listener
        val mCounts = Ref.IntRef().also { it.element = 0 }
        val mLastMms = Ref.LongRef().also { it.element = 0L }

        // The listener gets the Ref holders themselves rather than their values, so counts and
        // timestamps it writes carry over between clicks.
        findViewById<View>(R.id.btnCrash).setOnClickListener(ClickCounterListener(mLastMms, mCounts))
    }

    /**
     * Glide loads the app icon from AppUtils into the iv_icon view asynchronously.
     */
    public override fun onFinish2()  {
        Glide.with(this).load(AppUtils.getAppIcon()).into(findViewById<ImageView>(R.id.iv_icon))
    }

    /**
     * Switches the status bar to its dark mode.
     */
    public override fun showLoading() {
        StatusBarUtils.setStatusBarDarkMode(this)
    }

    fun noOp() {}

}
