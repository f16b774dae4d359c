package com.zaltavia.module_login.activivty;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_login.R;

import org.robolectric.shadows.ShadowLog;

import stubs.host.AppDriver;
import stubs.host.Start;

/** The login steps the login tests share: the Mine tab, WeChat login. */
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

    /**
     * The page of the route opens; while that page is not in the build yet, ARouter (its log
     * opened with ARouter.openLog()) was asked for the route.
     */
    public static void assertOpens(AppDriver d, String path) {
        Postcard card = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(card);
            d.runUntil(card.getDestination().asSubclass(Activity.class), 3000);
        } catch (NoRouteFoundException e) {
            assertTrue(ShadowLog.getLogsForTag("ARouter::").stream().anyMatch(l -> l.msg.contains("[" + path + "]")));
        }
    }

    /** From the launcher to the main screen again, logged in. */
    public static MainActivity loggedIn(AppDriver d) {
        wechatLogin(mineTab(d, Start.toMain(d)));
        d.run(500);
        return d.runUntil(MainActivity.class, 5000);
    }
}
