/*
 * Navigates to the Wifi1TtccActivity route on each click; it holds no state, so the one shared
 * INSTANCE can serve every view.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到 Wifi1TtccActivity 的点击监听器
 */
public final class Wifi1TtccNavClickB implements View.OnClickListener {

    public static final Wifi1TtccNavClickB INSTANCE = new Wifi1TtccNavClickB();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1TtccActivity");
    }
}
