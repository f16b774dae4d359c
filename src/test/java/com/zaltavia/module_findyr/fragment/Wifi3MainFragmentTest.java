/*
 * Runs the Wifi3MainFragment home tab and checks the first-run check route, the header cards, the
 * network list, the permission and Wi-Fi-off prompts, and where each card leads. Every test gets
 * its driver from driver(), which sets navigation.first_open to 6, and reaches the fragment
 * through MainActivity.wifi3MainFragment. Tests that call checksDone store today's date with four
 * daily flags set. The first two tests leave these flags unset and expect Wifi3ExceptionActivity
 * to open.
 */
package com.zaltavia.module_findyr.fragment;

import static com.zaltavia.module_findyr.fragment.Home.assertRoute;
import static com.zaltavia.module_findyr.fragment.Home.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.common.config.model.navigation.MasterType;
import app.prefs.PrefsHelper;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_findyr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.host.AppDriver;

/** The style-3 home tab, set as the first tab by the server. */
@RunWith(RobolectricTestRunner.class)
public class Wifi3MainFragmentTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Set on the server before any start, so the first tab the app gets is the style-3 home.
     */
    private static AppDriver driver() {
        AppDriver d = new AppDriver();
        d.server.setConfig("navigation.first_open", 6);
        return d;
    }

    private static void checksDone() {
        // The date goes in first so the four flags below count as today's.
        PrefsHelper.openDefault().put("key_recharge_date", Home.today());
        for (String key : new String[]{"key_wifi3_cwjc", "key_wifi3_fpj", "key_wifi1_baobiao", "key_wifi1_xhzq"}) {
            PrefsHelper.openDefault().put(key, true);
        }
    }

    @Test
    public void firstRunShowsHeaderCardsTopThreeThenThePendingChecks() throws Exception {
        // Five nearby results but three ScanResult rows expected, with HomeNet first although it
        // is third in the scan.
        Home.wifi("HomeNet", "A", "B", "HomeNet", "C", "");
        Home.grantLocation();
        PrefsHelper.openDefault().put("key_recharge_date", Home.today());
        // Only this check is marked done today, so tv_lljc_jc and tv_sjjs_jc are expected to show
        // different texts.
        PrefsHelper.openDefault().put("key_wifi3_lljk", true);
        AppDriver d = driver();
        try {
            MainActivity[] main = new MainActivity[1];
            // Home.start runs inside Home.route because the exception route opens during start-up.
            // The one-element array carries the activity out of the lambda, since a captured local
            // must be effectively final.
            assertNotNull(Home.route("/moduleCoreFindyr/Wifi3ExceptionActivity", () -> main[0] = Home.start(d)));
            Wifi3MainFragment home = (Wifi3MainFragment) main[0].wifi3MainFragment;
            assertEquals("HomeNet", text(view(home, R.id.tv_wifi_name)));
            assertEquals("已处理", text(view(home, R.id.tv_lljc_jc)));
            assertEquals("立即检测", text(view(home, R.id.tv_sjjs_jc)));
            assertEquals("当前信号：弱", text(view(home, R.id.tv_xhjc_content)));
            // The adapter also holds rows other than networks, so only ScanResult entries are
            // counted.
            long networks = home.getAdapter().getData().stream().filter(row -> row instanceof ScanResult).count();
            assertEquals(3, networks);
            assertEquals("HomeNet", ((ScanResult) home.getAdapter().getData().get(0)).SSID);
        } finally {
            d.stop();
        }
    }

    @Test
    public void laterRunsAskFirstThenLeadToThePendingChecksAfterTheVideo() throws Exception {
        Home.wifi("HomeNet");
        // A stored privacy_wifi_yes marks the terms as already agreed, so start shows a dialog
        // whose ll_check leads to the exception route.
        PrefsHelper.openDefault().put("privacy_wifi_yes", 1L);
        AppDriver d = driver();
        try {
            Home.start(d);
            assertRoute("/moduleCoreFindyr/Wifi3ExceptionActivity", view(ShadowDialog.getLatestDialog(), R.id.ll_check));
        } finally {
            d.stop();
        }
    }

    @Test
    public void eachCardLeadsToItsTool() throws Exception {
        Home.wifi("HomeNet", "Cafe");
        Home.grantLocation();
        checksDone();
        AppDriver d = driver();
        try {
            MainActivity main = Home.start(d);
            Wifi3MainFragment home = (Wifi3MainFragment) main.wifi3MainFragment;
            String tools = "/moduleCoreFindyr/";
            assertRoute(tools + "Wifi1XhzqActivity", view(home, R.id.ll_xhjc));
            assertRoute(tools + "Wifi3CwjcActivity", view(home, R.id.ll_cwjc));
            assertRoute(tools + "Wifi1AqjcActivity", view(home, R.id.ll_aqjc));
            assertRoute(tools + "Wifi3FpjActivity", view(home, R.id.ll_fpj));
            assertRoute(tools + "Wifi1BaobiaoActivity", view(home, R.id.ll_baobiao));
            assertRoute(tools + "Wifi3LljkActivity", view(home, R.id.tv_lljc_jc));
            assertRoute(tools + "Wifi3ZfaqActivity", view(home, R.id.tv_zfaq_jc));
            assertRoute(tools + "Wifi3WlhdActivity", view(home, R.id.tv_wlhd_jc));
            assertRoute(tools + "Wifi3SjjsActivity", view(home, R.id.tv_sjjs_jc));
            assertRoute(tools + "Wifi3WljsActivity", view(home, R.id.ll_speed_up_btn));
            assertRoute(tools + "Wifi3NearbyWifiActivity", view(home, R.id.tv_more_connect));
            // ll_cs switches to the WIFI1_WLCS tab instead of routing, so it is checked through
            // currentPosition.
            view(home, R.id.ll_cs).performClick();
            d.run(500);
            assertEquals(MasterType.WIFI1_WLCS.id, main.navigationItems.get(main.currentPosition).getMaster_id());
        } finally {
            d.stop();
        }
    }

    @Test
    public void withoutLocationTheGrantRefreshesHeaderAndList() {
        Home.wifi("HomeNet", "Cafe");
        // Location is not granted, so the header starts with tv_wifi_unknown showing.
        checksDone();
        AppDriver d = driver();
        try {
            MainActivity main = Home.start(d);
            Wifi3MainFragment home = (Wifi3MainFragment) main.wifi3MainFragment;
            assertEquals(View.VISIBLE, view(home, R.id.tv_wifi_unknown).getVisibility());
            view(home, R.id.ll_connect_unknown_btn).performClick();
            // Granting through the prompt refreshes both the header, which then shows HomeNet, and
            // the list, which then holds one row.
            Home.answerPermissions(d, main, true);
            assertEquals(View.VISIBLE, view(home, R.id.tv_wifi_name).getVisibility());
            assertEquals("HomeNet", text(view(home, R.id.tv_wifi_name)));
            assertEquals(View.GONE, view(home, R.id.ll_permission).getVisibility());
            assertEquals(1, home.getAdapter().getData().size());
        } finally {
            d.stop();
        }
    }

    @Test
    public void withWifiOffItTurnsWifiOnOrOpensTheSettings() {
        Home.wifi(null);
        checksDone();
        AppDriver d = driver();
        try {
            Wifi3MainFragment home = (Wifi3MainFragment) Home.start(d).wifi3MainFragment;
            assertEquals("打开WIFI，连接热点", text(view(home, R.id.tv_tips)));
            // ll_un_connect_btn opens the Wi-Fi settings. tv_go_open_permission turns Wi-Fi on
            // directly, as WifiManager.isWifiEnabled reports afterwards.
            view(home, R.id.ll_un_connect_btn).performClick();
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
            view(home, R.id.tv_go_open_permission).performClick();
            assertTrue(((WifiManager) AppDriver.app().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        } finally {
            d.stop();
        }
    }
}
