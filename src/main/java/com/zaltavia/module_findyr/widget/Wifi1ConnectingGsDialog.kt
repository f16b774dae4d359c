/*
 * Shows a blocking dialog that simulates a four-step connection for the given name, with a feed ad
 * banner at the top. `show` inflates the layout, starts the banner load and four SVGA loading
 * animations, then drives a one-second Rx interval that swaps each spinner for a check mark. On
 * the first tick it requests a reward video; showing that ad ends this dialog and its timer. If no
 * ad has shown by the eighth tick, the timer closes the dialog and opens `Wifi1ConnectFail2Dialog`
 * itself.
 */
package com.zaltavia.module_findyr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.ad.gromore.AdFeedManager
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.dialog_wifi1_connecting_gs.view.*
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * wifi1连接中
 */
object Wifi1ConnectingGsDialog {

    @SuppressLint("SetTextI18n")
    fun show(context: Context, name: String) {
        // Read by the cancel listener and the ad callbacks only when they fire, after the interval
        // below has been assigned to it.
        var dispose: Disposable? = null
        var dialog: AlertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()

        // The layout is inflated with no parent and attached later through `setView`.
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_connecting_gs, null)

        var tv_name = view.tv_name

        var fl_banner = view.fl_banner
        var iv_right1 = view.iv_right1
        var svg1 = view.svg1
        var iv_right2 = view.iv_right2
        var svg2 = view.svg2
        var iv_right3 = view.iv_right3
        var svg3 = view.svg3
        var iv_right4 = view.iv_right4
        var svg4 = view.svg4
        // The banner loads in parallel with the rest of `show`, and its result only toggles the
        // banner's visibility.
        showGromoreExpress(context, fl_banner)

        tv_name.text = name

        // Back presses and outside touches are disabled further down, so this runs only for the
        // code's own `dialog.cancel()` calls, which stop the timer.
        dialog.setOnCancelListener {
            dispose?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }

        // Each of the four slots decodes the same animation file with its own parser; the four
        // loads finish independently, and a failed load leaves its slot without an animation.
        SVGAParser(context).decodeFromURL( URL("http://cdn.example/files/platform/loding.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (svg1 != null) {
                    svg1.setVideoItem(videoItem)
                    // Starts playback from frame zero as soon as the animation is attached.
                    svg1.stepToFrame(0,true)
                }
            }

            override fun onError() {
            }
        })

        SVGAParser(context).decodeFromURL( URL("http://cdn.example/files/platform/loding.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (svg2 != null) {
                    svg2.setVideoItem(videoItem)
                    svg2.stepToFrame(0,true)
                }
            }

            override fun onError() {
            }
        })

        SVGAParser(context).decodeFromURL( URL("http://cdn.example/files/platform/loding.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (svg3 != null) {
                    svg3.setVideoItem(videoItem)
                    svg3.stepToFrame(0,true)
                }
            }

            override fun onError() {
            }
        })

        SVGAParser(context).decodeFromURL( URL("http://cdn.example/files/platform/loding.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (svg4 != null) {
                    svg4.setVideoItem(videoItem)
                    svg4.stepToFrame(0,true)
                }
            }

            override fun onError() {
            }
        })


        // Tick counter shared by the timer and the reward callbacks, so `onAdClose` sees how far
        // the sequence had run.
        var count = 0
        dispose?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // The interval's first emission comes after one second, so count 1 arrives at about 1 s, 3
        // at 3 s, and so on. Even counts 2, 4 and 6 reach the `else` branch but do nothing,
        // because count is not yet above 7.
        dispose =
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Long> {
                    count++
                    when (count) {
                        1 -> {
                            iv_right1.visibility = View.VISIBLE
                            svg1.visibility = View.GONE

                            // The reward ad is requested only once, on the first tick, leaving the
                            // remaining ticks for it to load.
                            RewardVideoManager.instance.loadRewardVideo(
                                context,
                                AdIdConfig.instance.adRuishiId,
                                object : RewardVideoManager.RewardListener {
                                    override fun onAdVideoBarClick() {

                                    }

                                    override fun onAdShow() {
                                        // Cancelling triggers the cancel listener, which already
                                        // disposes the timer, so the progress stops at whatever
                                        // step it had reached.
                                        dialog.cancel()
                                        dispose?.dispose()
                                    }

                                    override fun onAdSkip() {

                                    }

                                    override fun onAdClose(ecpm: String) {
                                        // Because the timer stopped when the ad appeared, count
                                        // keeps its value from that moment. For example, an ad
                                        // shown at tick 4 leaves count at 4, and closing it opens
                                        // the failure dialog. If count had already passed 7, the
                                        // timer has opened that dialog instead.
                                        if (count <= 7) Wifi1ConnectFail2Dialog.show(context)
                                    }

                                    override fun onReward(isReward: Boolean) {
                                    }

                                    override fun onAdComplete() {

                                    }

                                    override fun onError() {
                                    }
                                })



                        }
                        // Each odd tick marks one more step done, re-applying the earlier steps
                        // too, so the views end up correct even if a tick is missed.
                        3 -> {
                            iv_right1.visibility = View.VISIBLE
                            iv_right2.visibility = View.VISIBLE
                            svg1.visibility = View.GONE
                            svg2.visibility = View.GONE


                        }
                        5 -> {
                            iv_right1.visibility = View.VISIBLE
                            iv_right2.visibility = View.VISIBLE
                            iv_right3.visibility = View.VISIBLE
                            svg1.visibility = View.GONE
                            svg2.visibility = View.GONE
                            svg3.visibility = View.GONE

                        }
                        7 -> {
                            iv_right1.visibility = View.VISIBLE
                            iv_right2.visibility = View.VISIBLE
                            iv_right3.visibility = View.VISIBLE
                            iv_right4.visibility = View.VISIBLE
                            svg1.visibility = View.GONE
                            svg2.visibility = View.GONE
                            svg3.visibility = View.GONE
                            svg4.visibility = View.GONE

                        }
                        else -> {
                            // Tick 8 is the first count above 7, so it closes the dialog and opens
                            // the failure dialog once. Disposing the timer stops any later ticks
                            // from repeating this.
                            if (count > 7) {
                                dialog.cancel()
                                Wifi1ConnectFail2Dialog.show(context)
                                dispose?.dispose()
                            }
                        }
                    }
                }).doOnComplete { }.doOnError(Consumer<Throwable> { Log.e("XXXXXX", "throw:" + it) }).subscribe()


        dialog.setCanceledOnTouchOutside(false)
        // The dialog can be closed only by the code paths above, not by the user.
        dialog.setCancelable(false)
        dialog.setView(view)

        dialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }


    fun showGromoreExpress(
        context: Context,
        fl_banner: LinearLayout,
    ) {
        // Banner width is the screen width minus 70 dp, converted to pixels. For example, a 1080
        // px screen at density 3 gives 1080 − 210 = 870 px.
        val screenWidth: Int = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(70f)).toInt()
        val params: ViewGroup.LayoutParams = fl_banner.getLayoutParams()
        params.width = screenWidth
        fl_banner.setLayoutParams(params)

        AdFeedManager.instance.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(),
            0f,
            object : AdFeedManager.SingleFeedListener {
                override fun onError() {
                    // The container is hidden on failure so an empty banner slot takes no space in
                    // the dialog.
                    fl_banner.visibility = View.GONE
                }

                override fun onSuccess(feedAd: TTFeedAd?) {
                    fl_banner.visibility = View.VISIBLE
                }
            })
    }

}
