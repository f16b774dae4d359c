/*
 * Shows a blocking consent dialog that names the app, links to the user agreement and privacy
 * policy, and offers a tick box with agree and disagree actions. The tick box is two images whose
 * visibility is swapped on each click, and the agree button reads that visibility to decide
 * whether consent was given. Agreeing stores a timestamp, closes the dialog and then calls the
 * listener. Disagreeing calls finishAll on ActivityManager2 instead of closing the dialog.
 */
package com.zaltavia.module_findyr.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.frame.base.manager.ActivityManager2
import app.prefs.PrefsHelper
import app.util.AppUtils
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.module_findyr.R

object Wifi1PrivacyDialog {

    /**
     * The caller's agree is invoked only after the box is ticked, the timestamp is saved and the
     * dialog is cancelled.
     */
    interface clickListener {
        fun agree()
    }

    fun show(context: Context, listener: clickListener) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_privacy, null)
        val tv_name1 = inflate.findViewById<TextView>(R.id.tv_name1)
        val tv_name2 = inflate.findViewById<TextView>(R.id.tv_name2)
        val iv_wty = inflate.findViewById<ImageView>(R.id.iv_wty)
        val iv_ty = inflate.findViewById<ImageView>(R.id.iv_ty)
        val tv_privacy = inflate.findViewById<TextView>(R.id.tv_privacy)
        val tv_user_agreement = inflate.findViewById<TextView>(R.id.tv_user_agreement)
        val ll_agree = inflate.findViewById<LinearLayout>(R.id.ll_agree)
        val tv_disagree = inflate.findViewById<TextView>(R.id.tv_disagree)

        // Both texts insert the app name from AppUtils between brackets, so they follow whatever
        // name that call returns.
        tv_name1.text = "我们依据最新的法律,向您说明【" + AppUtils.getAppName() + "】的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款。"
        tv_name2.text = "【" + AppUtils.getAppName() + "】稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        // Each link routes through ARouter to the web view screen and passes the page address as
        // the "url" extra; the dialog stays open underneath.
        tv_user_agreement.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity").withString("url", "http://app.example/userAgreement")
                .navigation()
        }
        tv_privacy.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity").withString("url", "http://app.example/privacyPolicy").navigation()
        }

        // iv_wty is the unchecked box, iv_ty the checked one; clicking toggles between them
        iv_wty.setOnClickListener {
            iv_wty.visibility = View.GONE
            iv_ty.visibility = View.VISIBLE
        }
        iv_ty.setOnClickListener {
            iv_wty.visibility = View.VISIBLE
            iv_ty.visibility = View.GONE
        }

        ll_agree.setOnClickListener {
            // A visible unticked image means consent is missing, so the user is shown a toast and
            // the dialog stays open.
            if (iv_wty.visibility == View.VISIBLE) {
                ToastUtils.show("请先阅读并同意用户条款及隐私协议")
            } else {
                // Stores the current time in milliseconds rather than a boolean.
                PrefsHelper.openDefault().put("privacy_wifi_yes", System.currentTimeMillis())
                dialog.cancel()
                listener.agree()
            }
        }

        // This button does not cancel the dialog or notify the listener.
        tv_disagree.setOnClickListener {
            ActivityManager2.getInstance().finishAll()
        }
        // Back and outside touches are ignored, so the dialog closes only after the user has
        // agreed.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(inflate)
        var window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }



}
