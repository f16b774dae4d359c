/*
 * Exercises the GroMore loaders against the app started to the main screen: reward video, reward
 * video with a config lacking a reward code, full-screen video and banner. Each test gives its
 * loader a listener that appends event names to a list, runs the driver, then compares the list
 * with the expected order. The reward test also checks that the report sent from onAdClose reaches
 * the test server. withApp wraps most bodies so the driver is stopped even when an assertion
 * fails.
 */
package app.ad.gromore

import android.widget.LinearLayout
import app.adconfig.AdIdConfig
import app.report.api.ReportUploader
import com.zaltavia.core.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.host.AppDriver

@RunWith(RobolectricTestRunner::class)
class AdLoadersTest {

    /** Records a reward video's callbacks; on close it reports the eCPM as the tool screens do. */
    private class Recorder(val events: MutableList<String> = ArrayList()) : RewardListener {
        override fun onAdShow() { events.add("show") }
        override fun onAdComplete() {}
        override fun onAdSkip() {}
        override fun onAdVideoBarClick() {}
        override fun onAdClose(winner: String) {
            events.add("close")
            // winner is parsed as a Double and truncated toward zero, so "100.9" reports 100, and
            // a non-numeric string throws NumberFormatException inside the callback.
            ReportUploader.reportGromoreAd(winner.toDouble().toInt())
        }
        override fun onError() { events.add("error") }
        override fun onReward(onAdSuccess: Boolean) { events.add("reward $onAdSuccess") }
    }

    /**
     * Starts the app to the main screen, passes the driver and main screen to body and returns its
     * result; the finally stops the driver on failure too, so one failing test leaves nothing
     * running.
     */
    private fun <T> withApp(body: (AppDriver, MainActivity) -> T): T {
        val d = AppDriver()
        try {
            return body(d, AdHost.main(d))
        } finally {
            d.stop()
        }
    }

    @Test
    fun rewardVideoRewardsAndItsReportReachesTheServer() = withApp { d, main ->
        val recorder = Recorder()
        RewardVideoManager.instance.loadRewardVideo(main, AdIdConfig.instance.rewardSlotId, recorder)
        d.run(1500)
        // Order matters: the reward is granted before the close, and no error event is recorded.
        assertEquals(listOf("show", "reward true", "close"), recorder.events)
        // last() takes the newest report, which must be the one onAdClose sent, since close is the
        // final event.
        val report = d.server.reports().last()
        assertEquals("gromoreAdCompleteByOaid", report.name)
        assertEquals(100, report.body.get("type").asInt)
    }

    @Test
    fun withoutARewardCodeInTheStoredConfigTheLoaderEndsInOnError() {
        // This test builds its own driver rather than using withApp, because the gromore config
        // has to be set before AdHost.main starts the app.
        val d = AppDriver()
        try {
            // The stored config holds only a code with type_id 1, so the loader finds no reward
            // code and must end in onError with no show or reward.
            d.server.setConfig("gromore", listOf(mapOf("type_id" to 1, "code" to "splash-only")))
            val main = AdHost.main(d)
            val recorder = Recorder()
            RewardVideoManager.loadRewardVideo(main, AdIdConfig.adSecret, recorder)
            d.run(500)
            assertEquals(listOf("error"), recorder.events)
        } finally {
            d.stop()
        }
    }

    @Test
    fun fullScreenVideoClosesIntoItsCallersNextStep() = withApp { d, main ->
        val events = ArrayList<String>()
        FullScreenVideoAd().loadFullScreenVideo(main, AdIdConfig.fullScreenVideoAdId, object : FullScreenVideoAd.FullScreenVideoListener {
            override fun onLoadFailed() { events.add("failed") }
            override fun onVideoCached() { events.add("next step") }
            override fun onAdShow() { events.add("show") }
        })
        d.run(1000)
        // onVideoCached is where the caller takes its next step, and it comes after show.
        assertEquals(listOf("show", "next step"), events)
    }

    @Test
    fun bannerLandsInItsContainer() = withApp { d, main ->
        val container = LinearLayout(main)
        val loaded = ArrayList<Any?>()
        GromoreBannerAd.instance.loadBanner(main, container, 320f, 50f, object : GromoreBannerAd.BannerListener {
            override fun onAdLoaded(ad: com.bytedance.sdk.openadsdk.TTNativeExpressAd?) { loaded.add(ad) }
            override fun onError() { loaded.add("error") }
        })
        d.run(500)
        assertEquals(1, loaded.size)
        // Identity check: the container's first child is the expressAdView of the very ad handed
        // to onAdLoaded.
        assertTrue(container.getChildAt(0) === (loaded[0] as com.bytedance.sdk.openadsdk.TTNativeExpressAd).expressAdView)
    }
}
