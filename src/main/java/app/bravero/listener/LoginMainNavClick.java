/*
 * Navigates to the login route on each click; it holds no state, so the one shared INSTANCE can
 * serve every view.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到登录页的点击监听器
 */
public final class LoginMainNavClick implements View.OnClickListener {

    public static final LoginMainNavClick INSTANCE = new LoginMainNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleLogin/main2");
    }
}
