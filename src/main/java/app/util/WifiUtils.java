package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * Wi-Fi state and the system Wi-Fi settings.
 */
public final class WifiUtils {

    private WifiUtils() {
    }

    private static WifiManager wifiManager() {
        return (WifiManager) AppUtils.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiOpen() {
        return wifiManager().isWifiEnabled();
    }

    public static void openWifiSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /** Turns Wi-Fi on; where the system refuses (Android 10+), opens the Wi-Fi settings. */
    @SuppressWarnings("deprecation")
    public static void openWifi(Context context) {
        if (!wifiManager().setWifiEnabled(true)) {
            openWifiSettings(context);
        }
    }
}
