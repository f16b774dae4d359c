package app.util

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings

/**
 * The device's own identifiers, read on demand; an identifier the app may not read is "".
 */
object DeviceInfo {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String =
        Settings.Secure.getString(AppUtils.getAppContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getSerial(): String = try {
        Build.getSerial()
    } catch (e: SecurityException) {
        ""
    }
}
