/*
 * Handles native ad load results for the recharge-finish screen. A successful load destroys any
 * ads held before and stores the new list. If the list is empty, the ad container is hidden.
 * Otherwise the first ad is shown: its image is loaded into iv_ad and the ad is bound to the
 * container with that image as its clickable view. The close button also gets a listener that
 * tears the ad down. A failed load is logged and the container hidden.
 */
package app.wifi.ui

import android.util.Log
import android.view.View
import android.widget.ImageView
import app.image.GlideImageEngine
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.RechargeOptimizeFinishActivity
import com.zaltavia.view.CornerImageView
import java.util.ArrayList

class NativeAdLoadListener(val activity: RechargeOptimizeFinishActivity) : NativeADUnifiedListener {
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>) {
        // The old ads are destroyed before the list is overwritten, because after the assignment
        // the activity no longer references them.
        if (null != activity.nativeAdList) {
            activity.nativeAdList!!.forEach { it.destroy() }
        }
        activity.nativeAdList = list
        if (null == activity.nativeAdList || activity.nativeAdList!!.isEmpty()) {
            val container = activity.findViewById<NativeAdContainer>(R.id.container)
            container.visibility = View.GONE
        } else {
            val container = activity.findViewById<NativeAdContainer>(R.id.container)
            container.visibility = View.VISIBLE
            // Only the first ad in the list is displayed and bound here. Any others are just kept
            // for later destruction.
            GlideImageEngine.getInstance().loadImage(
                activity,
                activity.nativeAdList!![0].imgUrl,
                activity.findViewById<CornerImageView>(R.id.iv_ad)
            )
            val clickableViews = ArrayList<View>()
            clickableViews.add(activity.findViewById<CornerImageView>(R.id.iv_ad))
            activity.nativeAdList!![0].bindAdToView(
                activity.context,
                activity.findViewById<NativeAdContainer>(R.id.container),
                null,
                clickableViews
            )
            val ivClose = activity.findViewById<ImageView>(R.id.iv_close)
            ivClose.setOnClickListener(
                AdCloseClickListener(this)
            )
        }
    }

    override fun onNoAD(adError: AdError) {
        Log.e(
            "XXXXXXXXXX",
            "onNoAd error code: " + adError.errorCode + ", error msg: " + adError.errorMsg
        )
        val container = activity.findViewById<NativeAdContainer>(R.id.container)
        container.visibility = View.GONE
    }
}
