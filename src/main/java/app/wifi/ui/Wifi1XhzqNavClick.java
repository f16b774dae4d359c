/*
 * Navigates to the Wifi1XhzqActivity route on each click; it holds no state, so one shared
 * INSTANCE can serve every view.
 */
package app.wifi.ui;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到 Wifi1XhzqActivity 的点击监听器
 */
public final class Wifi1XhzqNavClick implements View.OnClickListener {

    public static final Wifi1XhzqNavClick INSTANCE = new Wifi1XhzqNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1XhzqActivity");
    }
}
