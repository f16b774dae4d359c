package app.startup

import android.app.Application
import app.util.AppUtils

/**
 * The application: sets up what the first activity relies on.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppUtils.init(this)
    }
}
