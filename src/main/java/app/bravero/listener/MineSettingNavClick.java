/*
 * Navigates to the MineSettingActivity route on each click; it holds no state, so the one shared
 * INSTANCE can serve every view.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到设置页的点击监听器
 */
public final class MineSettingNavClick implements View.OnClickListener {

    public static final MineSettingNavClick INSTANCE = new MineSettingNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleMine/MineSettingActivity");
    }
}
