/*
 * Navigates to the Wifi3WlhdActivity route on each click; it holds no state, so the one shared
 * INSTANCE can serve every view.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到 Wifi3WlhdActivity 的点击监听器
 */
public final class Wifi3WlhdNavClick implements View.OnClickListener {

    public static final Wifi3WlhdNavClick INSTANCE = new Wifi3WlhdNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3WlhdActivity");
    }
}
