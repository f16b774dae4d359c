package com.zaltavia.module_login.activivty;

import android.view.View;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_login.R;

import stubs.host.AppDriver;
import stubs.host.Start;

/** The login steps of the issue-8 tests: the Mine tab, WeChat login. */
public class LoginSteps {

    /** Taps the "我的" tab of the main screen, which opens login without a token. */
    public static LoginActivity2 mineTab(AppDriver d, MainActivity main) {
        main.navigationBar.getChildAt(3).performClick();
        return d.runUntil(LoginActivity2.class, 5000);
    }

    /** Ticks the agreement and taps WeChat login (the sign-in stand-in answers as stub.wechat.*). */
    public static void wechatLogin(LoginActivity2 login) {
        login.<View>findViewById(R.id.cb).performClick();
        login.findViewById(R.id.iv_login_btn).performClick();
    }

    /** From the launcher to the main screen again, logged in. */
    public static MainActivity loggedIn(AppDriver d) {
        wechatLogin(mineTab(d, Start.toMain(d)));
        d.run(500);
        return d.runUntil(MainActivity.class, 5000);
    }
}
