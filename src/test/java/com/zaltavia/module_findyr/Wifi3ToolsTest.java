/*
 * Runs each style-3 tool from the home tab, with navigation.first_open set to 6 in the server
 * config and main.wifi3MainFragment used as that tab. The helper tool taps an entry, taps
 * tv_optimize on a result page when one is given, and waits for the finish page. flag needs both
 * today's key_recharge_date and the tool's own key. back returns to the tab and reads a card's
 * text. The page before the finish page is read as screens.get(size - 2) to compare carried-over
 * numbers. An AppDriver is built in start and stopped in stop around each test, and Wi-Fi,
 * launcher apps and permissions are set through Robolectric shadows.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;
import stubs.host.Start;

/** The style-3 Wi-Fi tools, each from its entry on the style-3 home tab to its finish page. */
@RunWith(RobolectricTestRunner.class)
public class Wifi3ToolsTest {

    /**
     * Both location permissions, granted or denied together by the nearby-list tests.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private AppDriver d;
    private MainActivity main;
    private Wifi3MainFragment home;

    @Before
    public void start() {
        // Set before the AppDriver is built, so the value is already in place at launch.
        PrefsHelper.openDefault().put("privacy_wifi_yes", 1L); // the tab's terms agreed on an earlier run
        d = new AppDriver();
        // Set before Start.toMain so the launch reads 6. The cast on main.wifi3MainFragment below
        // fails if that field holds another fragment type.
        d.server.setConfig("navigation.first_open", 6);
        main = Start.toMain(d);
        // The further 1000 lets the tab lay out before tests look up its views.
        d.run(1000);
        home = (Wifi3MainFragment) main.wifi3MainFragment;
    }

    @After
    public void stop() {
        d.stop();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Same unpadded year.month.day form as Tools.today.
     */
    private static String today() {
        return LocalDate.now().getYear() + "." + LocalDate.now().getMonthValue() + "." + LocalDate.now().getDayOfMonth();
    }

    /**
     * True only when key_recharge_date is today and the key is true, so a key left set from
     * another day counts as unset.
     */
    private static boolean flag(String key) {
        return today().equals(PrefsHelper.openDefault().get("key_recharge_date", "")) && PrefsHelper.openDefault().get(key, false);
    }

    /** Taps the card's entry and runs the tool to its finish page, tapping "optimise" on a result page. */
    private <T extends Activity> T tool(int entry, Class<? extends Activity> result, Class<T> finish) {
        // Each runUntil allows 20000, the longest limit in these tests, because the tool runs its
        // steps in between.
        home.requireView().findViewById(entry).performClick();
        // Passing null skips the result step, for tools whose entry leads straight to the finish
        // page.
        if (result != null) {
            d.runUntil(result, 20000).findViewById(R.id.tv_optimize).performClick();
        }
        return d.runUntil(finish, 20000);
    }

    /** Back from the finish page to the home tab (shown again after another tab): the text the card shows. */
    private String back(Activity finish, int card) {
        // iv_back leaves the finish page; the card is read only after the tab has been shown
        // again.
        finish.findViewById(R.id.iv_back).performClick();
        // Tapping another bar child and then the current one makes the tab show again. The detour
        // is child 1 when the current tab is 0 and child 0 otherwise, so it never taps the same
        // tab twice: from tab 2 it taps 0, then 2.
        int tab = main.currentPosition;
        main.navigationBar.getChildAt(tab == 0 ? 1 : 0).performClick();
        main.navigationBar.getChildAt(tab).performClick();
        d.run(500);
        return text(home.requireView(), card);
    }

    @Test
    public void freeloaderCheckClearsTheDevicesItFound() {
        Wifi3FcwFinishActivity finish = tool(R.id.ll_cwjc, Wifi3CwjcResultActivity.class, Wifi3FcwFinishActivity.class);
        // The entry before last in screens is read as the result page, and its count must match
        // the finish page's.
        String found = text(d.screens.get(d.screens.size() - 2).getWindow().getDecorView(), R.id.tv_num);
        // \\D removes every non-digit, so surrounding words in either text do not affect the
        // comparison.
        assertEquals(found.replaceAll("\\D", ""), text(finish.getWindow().getDecorView(), R.id.tv_num).replaceAll("\\D", ""));
        assertTrue(flag("key_wifi3_cwjc"));
        assertEquals("安全", back(finish, R.id.tv_cwjc_content));
    }

    @Test
    public void antiCrack() {
        tool(R.id.ll_fpj, Wifi3FpjResultActivity.class, Wifi3FpjFinishActivity.class);
        assertTrue(flag("key_wifi3_fpj"));
    }

    @Test
    public void trafficMonitorFinishesWithItsPercentage() {
        Wifi3LljkFinishActivity finish = tool(R.id.tv_lljc_jc, Wifi3LljkResultActivity.class, Wifi3LljkFinishActivity.class);
        // The result page's tv2 has its % removed and is put into the expected finish text, so a
        // result of 35% must appear as 35% at the end of that text.
        String percent = text(d.screens.get(d.screens.size() - 2).getWindow().getDecorView(), R.id.tv2).replace("%", "");
        assertEquals("成功降低消耗" + percent + "%", text(finish.getWindow().getDecorView(), R.id.tv_num));
        assertTrue(flag("key_wifi3_lljk"));
        assertEquals("已处理", back(finish, R.id.tv_lljc_jc));
    }

    @Test
    public void paymentSecurity() {
        Wifi3ZfaqFinishActivity finish = tool(R.id.tv_zfaq_jc, Wifi3ZfaqResultActivity.class, Wifi3ZfaqFinishActivity.class);
        assertTrue(flag("key_wifi3_zhaq"));
        assertEquals("已保护", back(finish, R.id.tv_zfaq_jc));
    }

    @Test
    public void appBatteryDrainListsTheInstalledNonSystemAppsAfterThePhoneStateGrant() {
        // One launcher app has no flags and one has FLAG_SYSTEM; the list must include the first
        // and leave out the second.
        launcherApp("com.example.game", 0);
        launcherApp("com.example.dialer", ApplicationInfo.FLAG_SYSTEM);
        // READ_PHONE_STATE is granted before the entry is tapped.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        home.requireView().findViewById(R.id.tv_wlhd_jc).performClick();
        Wifi3WlhdActivity list = d.runUntil(Wifi3WlhdActivity.class, 5000);
        d.run(5500);
        List<String> apps = list.getAdapter().getData().stream().map(app -> app.packageName).collect(Collectors.toList());
        assertTrue(apps.contains("com.example.game") && !apps.contains("com.example.dialer"));
        // tv_num must equal the number of adapter rows, including any apps the package manager
        // returns besides the two added here.
        assertEquals(String.valueOf(apps.size()), text(list.getWindow().getDecorView(), R.id.tv_num));
        Wifi3WlhdFinishActivity finish = d.runUntil(Wifi3WlhdFinishActivity.class, 20000);
        assertTrue(flag("key_wifi3_wlhd"));
        assertEquals("已优化", back(finish, R.id.tv_wlhd_jc));
    }

    /**
     * Sets the flags on activityInfo.applicationInfo, the field that carries FLAG_SYSTEM for a
     * resolved activity, and registers the entry for the MAIN intent with the LAUNCHER category.
     */
    private static void launcherApp(String pkg, int flags) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.activityInfo.applicationInfo.flags = flags;
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    @Test
    public void phoneSpeedUp() {
        // No result page here: the entry leads straight to the finish page.
        Wifi3SjjsFinishActivity finish = tool(R.id.tv_sjjs_jc, null, Wifi3SjjsFinishActivity.class);
        assertTrue(flag("key_wifi3_sjjs"));
        assertEquals("已清理", back(finish, R.id.tv_sjjs_jc));
    }

    @Test
    public void wifiSpeedUpFinishesWithItsPercentage() {
        Wifi3WljsFinishActivity finish = tool(R.id.ll_speed_up_btn, Wifi3WljsResultActivity.class, Wifi3WljsFinishActivity.class);
        String result = text(d.screens.get(d.screens.size() - 2).getWindow().getDecorView(), R.id.tv_num);
        // The finish text must be its fixed lead-in followed by the result page's tv_num,
        // unchanged.
        assertEquals("本次加速预计" + result, text(finish.getWindow().getDecorView(), R.id.tv_num));
    }

    @Test
    public void riskSummaryCountsWhatIsPendingTodayAndOpensItsChecks() {
        // With only the freeloader check marked done today, the risk page must count 3, show
        // tv1_btn with its done text, and show tv2_btn with its pending text.
        PrefsHelper.openDefault().put("key_recharge_date", today()); // as a finished freeloader check leaves them
        PrefsHelper.openDefault().put("key_wifi3_cwjc", true);
        // getLatestDialog returns null if no dialog was shown, and the click then fails.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_check).performClick(); // the tab's "network problems" prompt
        Wifi3ExceptionActivity risks = d.runUntil(Wifi3ExceptionActivity.class, 5000);
        View page = risks.getWindow().getDecorView();
        assertEquals("3", text(page, R.id.tv_num));
        assertEquals("已优化", text(page, R.id.tv1_btn));
        assertEquals("立即优化", text(page, R.id.tv2_btn));
        // tv2_btn, the check still pending, must open Wifi3FpjActivity.
        risks.findViewById(R.id.tv2_btn).performClick();
        d.runUntil(Wifi3FpjActivity.class, 3000);
    }

    /**
     * Enables Wi-Fi, connects to ssid, and adds one WPA2 scan result per nearby name at -50 and
     * 2412. The index is appended as a single digit, so up to ten names give BSSIDs
     * 00:11:22:33:44:00 to 00:11:22:33:44:09.
     */
    private static void wifi(String ssid, String... nearby) {
        WifiManager wifi = (WifiManager) AppDriver.app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult[] results = new ScanResult[nearby.length];
        for (int i = 0; i < nearby.length; i++) {
            results[i] = ShadowScanResult.newInstance(nearby[i], "00:11:22:33:44:0" + i, "[WPA2]", -50, 2412);
        }
        shadowOf(wifi).setScanResults(Arrays.asList(results));
    }

    @Test
    public void nearbyListPutsTheCurrentNetworkFirstAndAnAdAtRowThree() {
        // Among six scan results there is one empty SSID and HomeNet appears twice, yet the page
        // must end with 5 rows, one of them an ad.
        wifi("HomeNet", "A", "B", "", "HomeNet", "C");
        shadowOf(AppDriver.app()).grantPermissions(LOCATION);
        home.requireView().findViewById(R.id.tv_more_connect).performClick();
        Wifi3NearbyWifiActivity nearby = d.runUntil(Wifi3NearbyWifiActivity.class, 5000);
        d.run(1000);
        List<Object> rows = nearby.getAdapter().getData();
        assertEquals(5, rows.size());
        // The connected SSID must be the first row even though A and B come before it in the scan
        // results.
        assertEquals("HomeNet", ((ScanResult) rows.get(0)).SSID);
        assertTrue(rows.get(3) instanceof TTFeedAd);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void nearbyListStaysHiddenWhenLocationIsDenied() {
        wifi("HomeNet", "A");
        shadowOf(AppDriver.app()).grantPermissions(LOCATION);
        home.requireView().findViewById(R.id.tv_more_connect).performClick();
        shadowOf(AppDriver.app()).denyPermissions(LOCATION); // taken back before the list page asks
        Wifi3NearbyWifiActivity nearby = d.runUntil(Wifi3NearbyWifiActivity.class, 5000);
        // The request read here is the list page's own, made after the permissions were taken
        // back.
        ShadowActivity.PermissionsRequest request = shadowOf(nearby).getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Robolectric does not answer permission requests, so the result is delivered by hand with
        // both entries denied, matching the two in LOCATION.
        nearby.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        d.run(1000);
        // After the denial the recycler must be gone and the adapter must hold no rows, not even
        // the ad.
        assertEquals(View.GONE, nearby.findViewById(R.id.recycler).getVisibility());
        assertEquals(0, nearby.getAdapter().getData().size());
    }
}
