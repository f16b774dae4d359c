/*
 * Reports connectivity through the ConnectivityManager obtained from AppUtils.getContext().
 * isNetworkAvailable asks separately whether the Wi-Fi or the mobile network is both available and
 * connected. checkNetworkOrToast also shows a toast when neither one is. getNetworkType instead
 * looks only at the active network and maps it to a NetworkType.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        return isWifiConnected() || isMobileConnected();
    }

    public static boolean checkNetworkOrToast() {
        boolean isNetworkAvailable = isNetworkAvailable();
        if (!isNetworkAvailable) {
            ToastUtils.show("无网络");
        }
        return isNetworkAvailable;
    }

    public static NetworkType getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        NetworkType networkType = NetworkType.NO_NET;
        if (networkInfo != null) {
            if (networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = NetworkType.WIFI;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Any connected mobile network is reported as NET_4G whatever its generation,
                    // and other connected types keep NO_NET.
                    networkType = NetworkType.NET_4G;
                }
            } else {
                networkType = NetworkType.NO_NET;
            }
        } else {
            networkType = NetworkType.NO_NET;
        }
        return networkType;
    }

    public static boolean isMobileConnected() {

        ConnectivityManager cm = (ConnectivityManager) AppUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service, both checks return false instead of failing.
        if (cm == null) {
            return false;
        }
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return ((mobile != null) && (mobile.isAvailable() && mobile.isConnected()));
    }

    public static boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo wiFi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return ((wiFi != null) && (wiFi.isAvailable() && wiFi.isConnected()));
    }

    public enum NetworkType {
        WIFI, NET_4G, NO_NET
    }
}
