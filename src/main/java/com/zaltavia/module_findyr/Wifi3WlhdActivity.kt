/*
 * Builds an image grid screen. showLoading loads a feed ad into fl_banner. onFinish2 sets up a
 * six-column recycler with Wifi3ImgAdapter and requests READ_PHONE_STATE, leaving the result to
 * Wifi3WlhdPermissionConsumer. requestPermissions loads a full-screen video ad whose callbacks go
 * to AdFlowWlhdRouter with this activity. The public disposable is released in onDestroy if a live
 * subscription was stored in it.
 */
package com.zaltavia.module_findyr

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.AdFlowWlhdRouter
import app.wifi.ui.CloseWlhdButton
import app.wifi.ui.FeedAdStripVisibility
import app.wifi.ui.Wifi3WlhdPermissionConsumer
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.adapter.Wifi3ImgAdapter
import com.zaltavia.utils.decoration.GridItemDecoration
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_wifi3_wlhd.*
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi3WlhdActivity")
class Wifi3WlhdActivity : BaseActivity() {

    /**
     * Despite its name, this requests no permissions; it only loads a full-screen video ad and
     * routes its callbacks to AdFlowWlhdRouter.
     */
    fun requestPermissions() {
        val fullScreenVideoAd = FullScreenVideoAd()
        fullScreenVideoAd.loadFullScreenVideo(
            this,
            AdIdConfig.instance.getFullScreenVideoId(),
            AdFlowWlhdRouter(this)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wlhd
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
        showBanner(this, fl_banner)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only a stored, still-live subscription, so a null field or one already disposed
        // is skipped.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun showError() {
        iv_back.setOnClickListener(CloseWlhdButton(this))
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onFinish2() {
        // Six spans per row; GridItemDecoration gets the same count and a 5 dp gap so the spacing
        // lines up with the columns.
        recycler.layoutManager = GridLayoutManager(context, 6)
        recycler.addItemDecoration(GridItemDecoration(6, DensityUtils.dpToPx(5f)))
        recycler.adapter = adapter

        // The array is spread as varargs. The Disposable from subscribe is dropped, hence the
        // CheckResult suppression.
        RxPermissions(this).request(*permissions)
            .subscribe(Wifi3WlhdPermissionConsumer(this))
    }

    var disposable: Disposable? = null

    /**
     * Starts with an empty list and is public, so classes given this activity can reach it.
     */
    val adapter = Wifi3ImgAdapter(arrayListOf())

    /**
     * Gives today plus the given number of days as year.month.day, unpadded, with the 0-based
     * Calendar.MONTH shifted by one.
     */
    private fun formatDate(plus: Int): String {
        val currentTimeMillis = Calendar.getInstance()
        currentTimeMillis.add(Calendar.DAY_OF_MONTH, plus)
        return "${currentTimeMillis.get(Calendar.YEAR)}.${currentTimeMillis.get(Calendar.MONTH) + 1}.${currentTimeMillis.get(
            Calendar.DAY_OF_MONTH)}"
    }

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
    )

    /**
     * Sets fl_banner to the screen width minus 34 dp and requests a feed ad of that width
     * converted to dp, so ad and container match. FeedAdStripVisibility receives the container.
     */
    fun showBanner(context: Context, fl_banner: LinearLayout) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val realWidth = screenWidth - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = realWidth
        fl_banner.layoutParams = layoutParams
        val adFeedManager = AdFeedManager.instance
        adFeedManager.loadFeed(
            context, fl_banner,
            DensityUtils.pxToDp(realWidth.toFloat()).toFloat(), 0f,
            FeedAdStripVisibility(fl_banner)
        )
    }

}
