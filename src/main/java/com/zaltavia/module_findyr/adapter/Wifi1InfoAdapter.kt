/*
 * Each bind picks its branch by the item's runtime type and sets both views' visibility, because
 * rows are recycled between the two kinds. An item of any other type changes nothing in the reused
 * row.
 */
package com.zaltavia.module_findyr.adapter

import android.net.wifi.ScanResult
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.wifi.ui.adapter.WifiConnectClickListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_findyr.R

/**
 * Nearby Wi-Fi list: ScanResult rows (tap → WifiConnectClickListener) and TTFeedAd rows in one
 * layout.
 */
class Wifi1InfoAdapter(data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wifi1_info, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val flBanner = holder.getView<LinearLayout>(R.id.fl_banner)
        if (item is ScanResult) {
            tvName.visibility = View.VISIBLE
            flBanner.visibility = View.GONE
            tvName.text = item.SSID
            holder.itemView.setOnClickListener(WifiConnectClickListener(this, item))
        } else if (item is TTFeedAd) {
            tvName.visibility = View.GONE
            flBanner.visibility = View.VISIBLE
            // The container may still hold the ad from the row's last use. A view can have only
            // one parent, so the ad view is also detached from wherever it was before being added
            // here.
            flBanner.removeAllViews()
            val adView = item.adView
            (adView.parent as? ViewGroup)?.removeView(adView)
            flBanner.addView(adView)
            item.render()
            // Clears a connect listener left from an earlier network row.
            holder.itemView.setOnClickListener(null)
        }
    }
}
