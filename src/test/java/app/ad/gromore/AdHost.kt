package app.ad.gromore

import com.zaltavia.core.main.MainActivity
import stubs.host.AppDriver
import stubs.host.Start

/** Test helper: the app started to the main screen, the host of the ads under test. */
object AdHost {
    @JvmStatic
    fun main(d: AppDriver): MainActivity {
        // no tab opened first: the ads show over the main screen, whatever its tabs hold
        d.server.setConfig("navigation.first_open", 0)
        return Start.toMain(d)
    }
}
