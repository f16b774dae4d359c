/*
 * Shows a grid or list of activity icons, loading each ActivityInfo's icon drawable through Glide
 * into a CornerImageView.
 */
package com.zaltavia.module_findyr.adapter

import android.content.pm.ActivityInfo

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_findyr.R
import com.zaltavia.view.CornerImageView

class Wifi3ImgAdapter(data: ArrayList<ActivityInfo>) :
    BaseQuickAdapter<ActivityInfo, BaseViewHolder>(R.layout.item_wifi3_wlhd_icon, data) {

    override fun convert(holder: BaseViewHolder, item: ActivityInfo) {
        val ivLogoMain = holder.getView<CornerImageView>(R.id.iv_icon)
        // loadIcon asks the package manager for the activity's icon and falls back to a default
        // icon when the activity has none, and Glide ties the request to the image view's
        // lifecycle.
        Glide.with(ivLogoMain).load(item.loadIcon(context.packageManager)).into(ivLogoMain)


    }
}
