/*
 * Gates navigation on the current network. A click opens the Wifi1BaobiaoActivity route only when
 * NetworkUtils reports WIFI; NO_NET, NET_4G or any other type shows a short toast asking to
 * connect to wifi instead.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;
import app.util.NetworkUtils;
import app.util.ToastUtils;

/**
 * 连接 WiFi 时跳转到 Wifi1BaobiaoActivity，否则提示连接 WiFi
 */
public final class WifiRequiredBaobiaoClick2 implements View.OnClickListener {

    public static final WifiRequiredBaobiaoClick2 INSTANCE = new WifiRequiredBaobiaoClick2();

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.WIFI) {
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1BaobiaoActivity");
        } else {
            ToastUtils.showShort("请连接wifi");
        }
    }
}
