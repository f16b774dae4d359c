/*
 * Runs the app's start-up path end to end against the test server. It covers first launch with
 * consent, declined consent and a later launch with consent already stored. It also covers the tab
 * bar built from the server's navigation config, a newer version on offer and a failing config
 * request. Consent is stored as privacy_yes, and once given it starts the SDKs, which the tests
 * see as X5NetService being the next started service. All tests share the one driver field,
 * stopped after each test.
 */
package com.zaltavia.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.config.model.navigation.MasterType;
import app.prefs.PrefsHelper;
import app.wifi.frame.base.event.EventMessage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltavia.core.main.view.FreedomBottomLinearLayout;
import com.zaltavia.module_findyr.fragment.Wifi1HdFragment;
import com.zaltavia.view.webview.X5NetService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.AppDriver;
import stubs.host.Start;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void firstLaunchAsksConsentRunsTheConfigChainAndShowsTheSplashAdToTheMainScreen() {
        driver.launch();
        driver.run(300);
        SplashActivity splash = (SplashActivity) driver.current();
        // Before consent, no service has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        Start.agree();
        // the consent starts the SDKs (X5's service among them) and is kept
        assertEquals(X5NetService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // Consent is stored as a non-zero privacy_yes value, so later launches can skip the
        // dialog.
        assertNotEquals(0L, (long) PrefsHelper.openDefault().get("privacy_yes", 0L));
        // Runs in 100 ms steps until the skip control shows, which is when the splash ad is on
        // screen.
        while (splash.skipLayout.getVisibility() != View.VISIBLE) {
            driver.run(100);
        }
        // The skip label is 跳过 followed by a single digit and s, a countdown in seconds.
        assertTrue(splash.skipText.getText().toString().matches("跳过\\ds"));
        assertEquals(1, splash.layoutContainer.getChildCount());
        // The config chain has fetched and stored a non-empty gromore ad config by the time the ad
        // shows.
        assertFalse(PrefsHelper.openDefault().get("ad_gromore", "").isEmpty());
        driver.runUntil(MainActivity.class, 10000);
    }

    @Test
    public void decliningTheConsentClosesTheAppsActivities() {
        driver.launch();
        driver.run(300);
        // Taps the consent dialog's negative button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        driver.run(100);
        // Two screens exist at that point, and each of them must be finishing.
        assertEquals(2, driver.screens.size());
        for (Activity screen : driver.screens) {
            assertTrue(screen.isFinishing());
        }
        // A declined consent leaves privacy_yes at its default of 0.
        assertEquals(0L, (long) PrefsHelper.openDefault().get("privacy_yes", 0L));
    }

    @Test
    public void theDevicesOaidIsKeptAndReportedOnceTheConsentStartsTheSdks() {
        // The stub.oaid property is cleared in finally so it cannot leak into other tests.
        System.setProperty("stub.oaid", "oaid-of-this-device");
        try {
            Start.toMain(driver);
        } finally {
            System.clearProperty("stub.oaid");
        }
        assertEquals("oaid-of-this-device", PrefsHelper.openDefault().get("key_oaid", ""));
        // Any report named oaid with this value passes, wherever it falls among the reports.
        assertTrue(driver.server.reports().stream().anyMatch(r -> r.name.equals("oaid")
                && r.body.get("oaid").getAsString().equals("oaid-of-this-device")));
    }

    @Test
    public void laterLaunchStartsTheSdksWithTheAppAndGoesToTheMainScreenWithoutConsent() {
        // privacy_yes is stored before onCreate runs, so the app sees a consent given on an
        // earlier launch.
        PrefsHelper.openDefault().put("privacy_yes", 1L);
        driver.server.setConfig("navigation.first_open", 0); // no tab first: the home tab asks its own privacy terms
        // the process starts again, the consent given on an earlier launch
        RuntimeEnvironment.getApplication().onCreate();
        // With consent already stored, the application itself starts the SDKs, before any activity
        // exists.
        assertEquals(X5NetService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        driver.launch();
        driver.runUntil(MainActivity.class, 15000);
        // No alert dialog was shown at all, so the consent was not asked again.
        assertNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tabsComeFromTheServerSwitchOnTapAndOnEventsAndBackLeavesTheApp() {
        MainActivity main = Start.toMain(driver);
        driver.run(500);
        FreedomBottomLinearLayout bar = main.navigationBar;
        // The bar has one child per entry of navigation.view in the server's config.
        assertEquals(driver.server.config().getAsJsonObject("navigation").getAsJsonArray("view").size(), bar.getChildCount());
        assertEquals("连WiFi", ((TextView) bar.getChildAt(0)).getText().toString());
        assertTrue(bar.getChildAt(0).isSelected());
        bar.getChildAt(2).performClick();
        driver.run(200);
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("fragment2");
        assertTrue(shown.isVisible());
        // An event posted on the default EventBus can switch tabs without a tap, as the two
        // asserts below check.
        EventBus.getDefault().post(new EventMessage<>(17022));
        driver.run(200);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragment1").isVisible());
        assertTrue(bar.getChildAt(1).isSelected());
        main.onBackPressed();
        // Back on the main screen moves the task to the back instead of finishing it.
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void aTabThatOpensAPageAheadOfTheOthersLeavesEachOtherTabItsOwnFragment() {
        // Builds a link tab with a route in salve_id; it is put ahead of the server's tabs, so it
        // sits at index 0.
        JsonObject link = new JsonObject();
        link.addProperty("id", 7);
        link.addProperty("master_id", 0);
        link.addProperty("status", 2);
        link.addProperty("salve_id", "/moduleMine/SettingActivity");
        link.addProperty("name", "设置");
        JsonArray view = new JsonArray();
        view.add(link);
        view.addAll(driver.server.config().getAsJsonObject("navigation").getAsJsonArray("view"));
        driver.server.setConfig("navigation.view", view);
        MainActivity main = Start.toMain(driver);
        // Even with the extra tab first, the WIFI1_HD tab still gets its Wifi1HdFragment, and
        // fragment3 is visible.
        assertTrue(Start.tab(driver, main, MasterType.WIFI1_HD.id) instanceof Wifi1HdFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragment3").isVisible());
    }

    @Test
    public void theMineTabWithoutATokenOpensLogin() {
        MainActivity main = Start.toMain(driver);
        // Index 3 is the mine tab in the server's default navigation.
        main.navigationBar.getChildAt(3).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("com.zaltavia.module_login.activivty.LoginActivity2", next.getComponent().getClassName());
        // The first tab stays selected, since the mine tab opens login instead of showing a
        // fragment.
        assertTrue(main.navigationBar.getChildAt(0).isSelected());
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        // The server reports version 101, which must count as newer than the installed app for the
        // upgrade dialog to appear.
        driver.server.setConfig("update.version_number", 101);
        driver.server.setConfig("navigation.first_open", 0); // no tab first: the home tab's privacy terms would come on top
        Start.toMain(driver);
        driver.run(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", ((TextView) dialog.findViewById(com.zaltavia.view.R.id.tv_title)).getText().toString());
    }

    @Test
    public void aFailingConfigRequestIsToldAndTheSplashStays() {
        // Every request to /config/app fails, so the config chain cannot complete.
        driver.server.failPath("/config/app");
        driver.launch();
        driver.run(300);
        Start.agree();
        driver.run(3000);
        // After three seconds the splash is still the current screen, and at least one toast has
        // told the user.
        assertTrue(driver.current() instanceof SplashActivity);
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
