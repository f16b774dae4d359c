/*
 * Robolectric tests of the withdraw web page, run against the stub backend. withdrawPage() logs
 * in, registers a lifecycle callback and routes to the page. The callback records the web view and
 * the first url it loaded; withdrawPage() then returns the JS bridge object. The first test calls
 * bridge methods one by one and checks each result in the backend's users and reports, the
 * driver's outside intents, dialogs, toasts and the web view's last url. The second test binds a
 * different WeChat and follows the app to RestartLoginActivity and then SplashActivity.
 */
package com.zaltavia.module_withdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.core.main.SplashActivity;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.activivty.LoginSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ad.web.JsBridge;
import app.wifi.frame.base.config.ArouterNavigator;
import stubs.backend.BackendServer;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver d = new AppDriver();
    private WithdrawActivity page;
    private WebView web;
    /**
     * Kept from the first creation only, because onResume later loads javascript:init() into the
     * same web view and replaces the last loaded url.
     */
    private String pageUrl;

    @After
    public void stop() {
        d.stop();
        // The second test sets this property, so it is cleared here to keep it out of later tests
        // in the same JVM.
        System.clearProperty("stub.wechat.unionid");
    }

    /** Logged in, opens the withdraw page and returns the bridge the page calls as "jrcpsecret". */
    private JsBridge withdrawPage() {
        LoginSteps.loggedIn(d);
        // Registered before navigating, so onActivityPostCreated sees the page as it is created.
        AppDriver.app().registerActivityLifecycleCallbacks(new PageUrl());
        ArouterNavigator.navigate("/moduleWithdraw/WithdrawActivity");
        page = d.runUntil(WithdrawActivity.class, 5000);
        return (JsBridge) shadowOf(web).getJavascriptInterface("jrcpsecret");
    }

    /** The url the page's web view loads while the activity is created (onResume then runs init()). */
    private class PageUrl implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityPostCreated(Activity activity, Bundle state) {
            // The null check keeps web and pageUrl on the first page. gotojump("12") later opens a
            // second WithdrawActivity, which must not replace them.
            if (pageUrl == null && activity instanceof WithdrawActivity) {
                web = (WebView) ((WithdrawActivity) activity).getWebView().getView();
                pageUrl = shadowOf(web).getLastLoadedUrl();
            }
        }
        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {}
    }

    @Test
    public void thePageFromTheServerReachesEachResultThroughTheBridge() {
        JsBridge bridge = withdrawPage();
        // The page comes from the backend's GET /WithdrawNew8, which serveGet renders with the
        // config's withdraw.new8 amounts.
        assertEquals(d.server.url() + "/WithdrawNew8?i=null", pageUrl);
        assertEquals("javascript:init()", shadowOf(web).getLastLoadedUrl());
        // The bridge's token must be one the backend issued, and its user id must be that user's
        // id as text.
        BackendServer.User user = d.server.userByToken(bridge.getToken());
        assertEquals(String.valueOf(user.id), bridge.getUserId());
        assertEquals(TokenManager.INSTANCE.getAppId(), bridge.getAppId());

        bridge.jumpQQGroup();
        bridge.jumpQQChat("10001");
        bridge.gotoWechat();
        // Lets the posted work of the three calls run before the intents sent outside the app are
        // inspected.
        d.run(200);
        assertTrue(d.outside.stream().anyMatch(i -> String.valueOf(i.getData()).endsWith("uin=20002")));
        assertTrue(d.outside.stream().anyMatch(i -> String.valueOf(i.getData()).endsWith("uin=10001")));
        assertTrue(d.outside.stream().anyMatch(i -> String.valueOf(i.getComponent()).contains("com.tencent.mm")));

        ARouter.openLog();
        bridge.jumpRealName();
        LoginSteps.assertOpens(d, "/moduleMine/RealNameActivity");

        // Clears the last url, so the later javascript:init() check proves the page was reloaded
        // by this action.
        web.loadUrl("about:blank");
        bridge.gotojump("2");
        d.run(1000);
        // reports() returns a copy in arrival order, so the last element is the newest report.
        assertEquals("withdrawAdGromoreComplete", d.server.reports().get(d.server.reports().size() - 1).name);
        assertEquals("javascript:init()", shadowOf(web).getLastLoadedUrl());

        bridge.resultDialog(0);
        d.run(500);
        Dialog result = ShadowDialog.getLatestDialog();
        LinearLayout banner = result.findViewById(com.zaltavia.view.R.id.fl_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildCount() > 0);

        // The backend answers any GET path equal to a value of its qq config with a 64×64 png, so
        // this download succeeds.
        bridge.savePic(d.server.url() + "/files/qr/wechat.png");
        d.run(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file in the pictures folder means the picture was saved once.
        assertEquals(1, page.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);

        web.loadUrl("about:blank");
        bridge.bindwx();
        d.run(1000);
        // No unionid property is set here, so the bind uses the same WeChat. The backend only
        // marks it bound and answers reload false, and the page is re-initialised.
        assertTrue(user.wxBound);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("恭喜绑定成功"));
        assertEquals("javascript:init()", shadowOf(web).getLastLoadedUrl());

        bridge.gotojump("12");
        d.run(500);
        // The new current activity is a second WithdrawActivity, not the first page.
        assertTrue(d.current() instanceof WithdrawActivity && d.current() != page);

        bridge.finish();
        assertTrue(page.isFinishing());
    }

    @Test
    public void bindingAnotherWechatEndsTheSessionAndRestartsTheApp() {
        JsBridge bridge = withdrawPage();
        // With a different unionid, the backend's bindWechat moves the account to it and ends all
        // of its sessions.
        System.setProperty("stub.wechat.unionid", "new-wechat");
        bridge.bindwx();
        d.runUntil(RestartLoginActivity.class, 3000);
        assertEquals("", TokenManager.INSTANCE.getToken());
        // bindWechat re-keys the same User, so the id stored by the app equals the id now found
        // under "new-wechat".
        assertEquals(TokenManager.INSTANCE.getUseID(), d.server.user("new-wechat").id);
        d.runUntil(SplashActivity.class, 3000);
    }
}
