/*
 * Shows a consent dialog that puts the app name into two explanatory texts and opens the user
 * agreement and the privacy policy in an in-app web view. A consent checkbox is modelled by
 * toggling which of two images is visible. Agreeing is refused with a toast while iv_wty is shown.
 * Once the box is ticked, the consent time is saved to default prefs, the dialog cancels and the
 * listener's agree runs. Declining calls ActivityManager2's clearAll instead of closing the
 * dialog.
 */
package com.zaltavia.module_findyr.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.frame.base.manager.ActivityManager2
import app.prefs.PrefsHelper
import app.util.AppUtils
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.module_findyr.R

object Wifi3PrivacyDialog {

    fun show(context: Context, listener: clickListener) {
        val builder = AlertDialog.Builder(context, R.style.AccountDialogStyle1)
        val alertDialog = builder.create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_privacy, null)

        val tv_name1 = view.findViewById<TextView>(R.id.tv_name1)
        val tv_name2 = view.findViewById<TextView>(R.id.tv_name2)
        val iv_wty = view.findViewById<ImageView>(R.id.iv_wty)
        val iv_ty = view.findViewById<ImageView>(R.id.iv_ty)
        val tv_privacy = view.findViewById<TextView>(R.id.tv_privacy)
        val tv_user_agreement = view.findViewById<TextView>(R.id.tv_user_agreement)
        val ll_agree = view.findViewById<LinearLayout>(R.id.ll_agree)
        val tv_disagree = view.findViewById<TextView>(R.id.tv_disagree)

        tv_name1.text = "我们依据最新的法律,向您说明【${AppUtils.getAppName()}】的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款。"
        tv_name2.text = "【${AppUtils.getAppName()}】稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"

        tv_user_agreement.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://user.example/userAgreement")
                .navigation()
        }

        tv_privacy.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://user.example/privacyPolicy")
                .navigation()
        }

        // Each tap swaps which image is visible; the visibility of iv_wty is the only consent
        // state the agree button reads.
        iv_wty.setOnClickListener {
            iv_wty.visibility = View.GONE
            iv_ty.visibility = View.VISIBLE
        }

        iv_ty.setOnClickListener {
            iv_wty.visibility = View.VISIBLE
            iv_ty.visibility = View.GONE
        }

        ll_agree.setOnClickListener {
            // Consent is judged from view visibility, so a layout that starts with both images
            // shown or both hidden changes the outcome.
            if (iv_wty.visibility == View.VISIBLE) {
                ToastUtils.show("请先阅读并同意用户条款及隐私协议")
            } else {
                // Stores the epoch-millisecond time from System.currentTimeMillis under
                // privacy_wifi_yes before the dialog closes and agree runs.
                PrefsHelper.openDefault().put("privacy_wifi_yes", System.currentTimeMillis())
                alertDialog.cancel()
                listener.agree()
            }
        }

        // Neither cancels the dialog nor calls the listener; the decline path depends entirely on
        // clearAll.
        tv_disagree.setOnClickListener {
            ActivityManager2.getInstance().clearAll()
        }

        // Back presses and outside taps are disabled, so within this code only a ticked agree
        // cancels the dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        alertDialog.window?.setLayout(-1, -2)
        alertDialog.show()
    }

    interface clickListener {
        /**
         * Called once per successful agree, after the timestamp is written and the dialog is
         * cancelled.
         */
        fun agree()
    }
}
