/*
 * Navigates to the Wifi1BaobiaoActivity route on each click; it holds no state, so the one shared
 * INSTANCE can serve every view.
 */
package app.wifi.ui;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到 Wifi1BaobiaoActivity 的点击监听器
 */
public final class Wifi1BaobiaoNavClick implements View.OnClickListener {

    public static final Wifi1BaobiaoNavClick INSTANCE = new Wifi1BaobiaoNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1BaobiaoActivity");
    }
}
