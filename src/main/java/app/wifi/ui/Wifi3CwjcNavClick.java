/*
 * Navigates to the Wifi3CwjcActivity route on each click; it holds no state, so one shared
 * INSTANCE can serve every view.
 */
package app.wifi.ui;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到 Wifi3CwjcActivity 的点击监听器
 */
public final class Wifi3CwjcNavClick implements View.OnClickListener {

    public static final Wifi3CwjcNavClick INSTANCE = new Wifi3CwjcNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3CwjcActivity");
    }
}
