/*
 * Gates on the current network type. Only NO_NET makes a click show a short toast asking to turn
 * on the network; WIFI, NET_4G and any other type navigate to the Wifi1XhzqActivity route.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;
import app.util.NetworkUtils;
import app.util.ToastUtils;

/**
 * 无网络时提示打开网络，否则跳转到 Wifi1XhzqActivity
 */
public final class NoNetXhzqClick implements View.OnClickListener {

    public static final NoNetXhzqClick INSTANCE = new NoNetXhzqClick();

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NO_NET) {
            ToastUtils.showShort("请打开网络连接");
        } else {
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1XhzqActivity");
        }
    }
}
