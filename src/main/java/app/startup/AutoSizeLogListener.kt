/*
 * Logs, through AutoSizeLog at debug level, the class name of each target before and after
 * AutoSize adapts it. AppInitializer registers it as the adapt listener.
 */
package app.startup

import android.app.Activity
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog
import java.util.Locale

class AutoSizeLogListener : onAdaptListener {
    override fun onAdaptAfter(target: Any, activity: Activity) {
        AutoSizeLog.d(
            String.format(
                Locale.ENGLISH,
                "%s onAdaptAfter!",
                target.javaClass.name
            )
        )
    }

    override fun onAdaptBefore(target: Any, activity: Activity) {
        AutoSizeLog.d(
            String.format(
                Locale.ENGLISH,
                "%s onAdaptBefore!",
                target.javaClass.name
            )
        )
    }
}
