/*
 * Navigates to the Wifi3ZfaqActivity route on each click; it holds no state, so the one shared
 * INSTANCE can serve every view.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到 Wifi3ZfaqActivity 的点击监听器
 */
public final class Wifi3ZfaqNavClick implements View.OnClickListener {

    public static final Wifi3ZfaqNavClick INSTANCE = new Wifi3ZfaqNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3ZfaqActivity");
    }
}
