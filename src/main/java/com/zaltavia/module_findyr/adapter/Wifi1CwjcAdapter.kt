/*
 * Binds a mixed list of device entries and feed ads into one row layout, switching which part of
 * the row is shown by the runtime type of each item. CwjcData items fill the text frame with a
 * label and the MAC string. TTFeedAd items put the ad's view into the banner container and render
 * it.
 */
package com.zaltavia.module_findyr.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.data.CwjcData

class Wifi1CwjcAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wifi1_cwjc, data) {

    /**
     * Items that are neither type match no branch, so a recycled row keeps whatever visibility and
     * text it last had.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val text1 = holder.getView<TextView>(R.id.tv1)
        val tvMac = holder.getView<TextView>(R.id.tv2)
        val textView1 = holder.getView<FrameLayout>(R.id.fl1)
        val flBanner = holder.getView<LinearLayout>(R.id.fl_banner)
        if (item is CwjcData) {
            textView1.visibility = View.VISIBLE
            flBanner.visibility = View.GONE
            // Only the item at adapter position 0 gets the local-device label, so if an ad sits
            // first, no device row gets that label.
            if (holder.adapterPosition == 0) {
                tvMac.text = "本机设备"
            } else {
                tvMac.text = "其他设备"
            }
            text1.text = item.mac
        } else if (item is TTFeedAd) {
            textView1.visibility = View.GONE
            flBanner.visibility = View.VISIBLE
            // Recycled holders may still contain an earlier ad's view, and clearing first stops ad
            // views from piling up in the same banner.
            flBanner.removeAllViews()
            val ivLogoMain = item.adView
            flBanner.addView(ivLogoMain)
            // The ad view is already in the container when render is called.
            item.render()
        }

    }
}
