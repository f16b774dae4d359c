/*
 * Drives the login screen under Robolectric. Each test reaches LoginActivity2 through the Mine tab
 * or through a launch with a stored token, then checks TokenManager's token, the server's user
 * records, preferences and toasts. The stub.wechat.* system properties choose the WeChat identity
 * the sign-in answers with.
 */
package com.zaltavia.module_login.activivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsHelper;
import stubs.backend.BackendServer;
import stubs.host.AppDriver;
import stubs.host.Start;

@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {

    private final AppDriver d = new AppDriver();

    /**
     * Clears both WeChat properties after each test, so the identity one test sets does not reach
     * the next test's sign-in.
     */
    @After
    public void stop() {
        d.stop();
        System.clearProperty("stub.wechat.unionid");
        System.clearProperty("stub.wechat.name");
    }

    @Test
    public void mineTabLogsInWithWechatAndReturnsToMain() {
        LoginSteps.loggedIn(d);
        BackendServer.User user = d.server.user("stub-wechat-unionid");
        // The saved token must map on the server to the same user record as the default union id,
        // not merely an equal one.
        assertSame(user, d.server.userByToken(TokenManager.INSTANCE.getToken()));
        assertEquals(user.id, TokenManager.INSTANCE.getUseID());
        assertEquals("stub-user", TokenManager.INSTANCE.getNickname());
        assertTrue(PrefsHelper.openDefault().get("is_login", false));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void untickedAgreementOnlyToasts() {
        LoginActivity2 login = LoginSteps.mineTab(d, Start.toMain(d));
        // The agreement is left unticked here. The tap must only toast: the app stays on login and
        // no server user is created.
        login.findViewById(R.id.iv_login_btn).performClick();
        d.run(500);
        assertEquals("请先勾选及同意《用户及隐私协议》", ShadowToast.getTextOfLatestToast());
        assertSame(login, d.current());
        assertNull(d.server.user("stub-wechat-unionid"));
    }

    @Test
    public void linksOpenThePrivacyAgreementAndContactPages() {
        LoginActivity2 login = LoginSteps.mineTab(d, Start.toMain(d));
        // Lets assertOpens find the requested path in ARouter's log when a route has no page to
        // open.
        ARouter.openLog();
        login.findViewById(R.id.tv_privacy).performClick();
        LoginSteps.assertOpens(d, "/moduleMine/WebViewNewActivity");
        login.findViewById(R.id.ll_kefu).performClick();
        LoginSteps.assertOpens(d, "/moduleMine/ContactUsSkinActivity1");
    }

    @Test
    public void deviceBoundToAnotherWechatShowsThatWechat() {
        // Set before the first login, this device id becomes bound to the first WeChat user.
        PrefsHelper.openDefault().put("key_oaid", "device-1");
        LoginSteps.loggedIn(d);
        // An empty token makes the Mine tab open login again, and the properties make the next
        // sign-in answer as a second WeChat.
        TokenManager.INSTANCE.saveToken("");
        System.setProperty("stub.wechat.unionid", "second-wechat");
        System.setProperty("stub.wechat.name", "second");
        LoginActivity2 login = LoginSteps.mineTab(d, (com.zaltavia.core.main.MainActivity) d.current());
        LoginSteps.wechatLogin(login);
        d.run(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names the user the device is already bound to. The login is refused: no token
        // is saved and the server has no user for the second WeChat.
        assertEquals("stub-user", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        assertSame(login, d.current());
        assertEquals("", TokenManager.INSTANCE.getToken());
        assertNull(d.server.user("second-wechat"));
    }

    @Test
    public void rejectedTokenClearsItAndOpensLogin() {
        // A token from an ended session is saved before launch. After consent the app must clear
        // it and reach login within 10 seconds.
        TokenManager.INSTANCE.saveToken("token-of-an-ended-session");
        d.launch();
        d.run(300);
        Start.agree();
        d.runUntil(LoginActivity2.class, 10000);
        assertEquals("", TokenManager.INSTANCE.getToken());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
