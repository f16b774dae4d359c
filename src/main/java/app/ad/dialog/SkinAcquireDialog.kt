/*
 * Builds and shows a reward dialog from the dialog_skin_acquire_award layout, fills its amount and
 * label texts, and can load a feed ad into its banner container. showAcquireDialog inflates the
 * view, attaches click listeners built from the caller's CompleteListener and the new dialog, then
 * shows the dialog. loadBanner sets the container's width and passes the container to
 * AdFeedManager.loadFeed with a FeedAdLayoutListener. No state is kept between calls, and each
 * call creates a new dialog.
 */
package app.ad.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.ad.gromore.AdFeedManager
import app.util.DensityUtils
import app.util.RewardTextMapper
import app.util.ScreenUtils

import com.zaltavia.module_ad.R

/**
 * 获得皮肤弹窗（dialog_skin_acquire_award）
 */
object SkinAcquireDialog {

    /**
     * Passed unchanged to both click listener objects, so when complete() runs is decided by those
     * listener classes.
     */
    interface CompleteListener {
        fun complete()
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun showAcquireDialog(
        context: Context,
        amount: String,
        showBanner: Boolean,
        listener: CompleteListener

    ) {
        val dialog = AlertDialog.Builder(context, R.style.DialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_skin_acquire_award, null)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val flBanner = view.findViewById<LinearLayout>(R.id.fl_banner)
        val tvJb = view.findViewById<TextView>(R.id.tv_jb)
        val tvRz = view.findViewById<TextView>(R.id.tv_rz)
        val tvJl = view.findViewById<TextView>(R.id.tv_jl)

        tvAmount.text = amount
        // Each label joins RewardTextMapper lookups of fixed codes with literal text, so the shown
        // wording depends on what the mapper returns for these codes.
        tvJb.text = RewardTextMapper.mapCodeToLabel("jb_j")+ RewardTextMapper.mapCodeToLabel("jb_b")
        tvRz.text = "已"+ RewardTextMapper.mapCodeToLabel("rz_r")+ RewardTextMapper.mapCodeToLabel("rz_z") + RewardTextMapper.mapCodeToLabel("ye_y")+ RewardTextMapper.mapCodeToLabel("ye_e")
        tvJl.text =  RewardTextMapper.mapCodeToLabel("jl_j")+ RewardTextMapper.mapCodeToLabel("jl_l")+"领取成功"
        // When showBanner is false, nothing is loaded and flBanner stays as the layout defines it.
        if (showBanner) loadBanner(context, flBanner)

        // The close icon and the confirm text get different listener classes, and both receive the
        // same CompleteListener and dialog.
        ivClose.setOnClickListener(DialogConfirmClickListener(listener, dialog))
        tvConfirm.setOnClickListener(DialogCancelClickListener(listener, dialog))

        // Tapping outside or pressing back dismisses the dialog without a click, and no cancel or
        // dismiss listener is set here.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setView(view)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    fun loadBanner(context: Context, flBanner: LinearLayout) {
        // 横幅宽度为屏幕宽度减去 70dp
        val adWidthPx = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(70f)
        // Assigning the params back, instead of only changing them, makes the view apply the new
        // width; flBanner must already have layout params from its parent in the layout.
        flBanner.layoutParams = flBanner.layoutParams.apply { width = adWidthPx }
        // For example, if getScreenWidth returns 1080 and dpToPx(70f) returns 210, the banner is
        // 870 px wide, and that width is converted back to dp for the ad request.
        val widthDp = DensityUtils.pxToDp(adWidthPx.toFloat()).toFloat()
        val heightDp = 0f

        AdFeedManager.loadFeed(
            context,
            flBanner,
            widthDp,
            heightDp,
            FeedAdLayoutListener(flBanner)
        )
    }
}
