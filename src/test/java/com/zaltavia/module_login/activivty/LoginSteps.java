package com.zaltavia.module_login.activivty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_login.R;

import org.robolectric.shadows.ShadowAlertDialog;

import stubs.host.AppDriver;

/** The start of the issue-8 tests: launcher, consent, main screen, Mine tab, WeChat login. */
public class LoginSteps {

    /** Launches the app and accepts the first-launch consent. */
    public static void start(AppDriver d) {
        d.launch();
        d.run(500);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    public static MainActivity toMain(AppDriver d) {
        start(d);
        return d.runUntil(MainActivity.class, 20000);
    }

    /** Taps the "我的" tab of the main screen, which opens login without a token. */
    public static LoginActivity2 mineTab(AppDriver d, MainActivity main) {
        ViewGroup bar = main.findViewById(com.zaltavia.core.main.R.id.cp_navigation);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("我的".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
        return d.runUntil(LoginActivity2.class, 5000);
    }

    /** Ticks the agreement and taps WeChat login (the sign-in stand-in answers as stub.wechat.*). */
    public static void wechatLogin(LoginActivity2 login) {
        login.<View>findViewById(R.id.cb).performClick();
        login.findViewById(R.id.iv_login_btn).performClick();
    }

    /** From the launcher to the main screen again, logged in. */
    public static MainActivity loggedIn(AppDriver d) {
        wechatLogin(mineTab(d, toMain(d)));
        d.run(500);
        return d.runUntil(MainActivity.class, 5000);
    }
}
