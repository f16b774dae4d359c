package app.startup

import android.app.Application
import app.prefs.PrefsHelper
import app.util.AppUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.frame.api.config.ConfigManager

/**
 * The application: sets up what the first activity relies on.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // PrefsHelper and the other helpers read the context from here
        AppUtils.init(this)
        // every page change goes through ARouter
        ARouter.init(this)
        // maps the package name to this app's id (key_appId)
        ConfigManager.init()
        // once the privacy consent is given, the SDKs start with the app, not only on the first consent
        if (PrefsHelper.openDefault().get("privacy_yes", 0L) != 0L) {
            AppInitializer.init()
        }
    }
}
