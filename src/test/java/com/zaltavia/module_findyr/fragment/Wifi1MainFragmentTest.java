/*
 * Runs the Wifi1MainFragment home tab with preset Wi-Fi, location permission and stored daily
 * flags, then checks its header, network list, permission prompt, and the routes or tabs its cards
 * open. Home.wifi and Home.grantLocation set up the device before the AppDriver is created. The
 * preference writes come before Home.start so the fragment sees them on its first load. Routes are
 * caught by Home.assertRoute's probe page. Tab switches are read from MainActivity's
 * navigationItems at currentPosition.
 */
package com.zaltavia.module_findyr.fragment;

import static com.zaltavia.module_findyr.fragment.Home.assertRoute;
import static com.zaltavia.module_findyr.fragment.Home.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.config.model.navigation.MasterType;
import app.prefs.PrefsHelper;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_findyr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1MainFragmentTest {

    @Test
    public void showsTheNetworkTodaysCardsAndTheNearbyListWithItsAd() throws Exception {
        // Four nearby results give four rows including the feed ad, so one result is left out.
        // HomeNet, second in the scan, is moved to index 0, and Cafe follows at 1.
        Home.wifi("HomeNet", "Cafe", "HomeNet", "", "Office");
        Home.grantLocation();
        PrefsHelper.openDefault().put("key_recharge_date", Home.today());
        // With today's date, this flag sets the tv_xhzq_status text asserted below.
        // clearsYesterdaysFlags shows the other text when the date is old.
        PrefsHelper.openDefault().put("key_wifi1_xhzq", true);
        AppDriver d = new AppDriver();
        try {
            Wifi1MainFragment home = (Wifi1MainFragment) Home.start(d).homeFragment;
            assertEquals("HomeNet", ((TextView) view(home, R.id.tv_wifi_name)).getText().toString());
            assertEquals("强", ((TextView) view(home, R.id.tv_xhzq_status)).getText().toString());
            // Gone because location was granted before start.
            assertEquals(View.GONE, view(home, R.id.ll_permission).getVisibility());
            List<Object> rows = home.getAdapter().getData();
            assertEquals(4, rows.size());
            assertEquals("HomeNet", ((ScanResult) rows.get(0)).SSID);
            assertTrue(rows.get(2) instanceof TTFeedAd);
            // a nearby network's tap: the connecting dialog, then (its reward video shown) the failure dialog
            RecyclerView list = view(home, R.id.recycler);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
            // the tap would then throw.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Dialog connecting = ShadowDialog.getLatestDialog();
            assertEquals("Cafe", ((TextView) view(connecting, R.id.tv_name)).getText().toString());
            // After 2000 ms the connecting dialog has closed, and the newest dialog, holding
            // iv_close, is still showing.
            d.run(2000);
            assertFalse(connecting.isShowing());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            d.stop();
        }
    }

    @Test
    public void clearsYesterdaysFlags() {
        Home.wifi("HomeNet");
        // A stored date other than today makes the tab reset its daily flags on load, so the true
        // written next is cleared.
        PrefsHelper.openDefault().put("key_recharge_date", "2000.1.1");
        PrefsHelper.openDefault().put("key_wifi1_xhzq", true);
        AppDriver d = new AppDriver();
        try {
            Wifi1MainFragment home = (Wifi1MainFragment) Home.start(d).homeFragment;
            assertEquals("弱", ((TextView) view(home, R.id.tv_xhzq_status)).getText().toString());
            // The default of true means this passes only if the key was written back as false.
            assertFalse(PrefsHelper.openDefault().get("key_wifi1_xhzq", true));
        } finally {
            d.stop();
        }
    }

    @Test
    public void withWifiOffTheButtonsOpenTheWifiSettings() {
        Home.wifi(null);
        AppDriver d = new AppDriver();
        try {
            Wifi1MainFragment home = (Wifi1MainFragment) Home.start(d).homeFragment;
            assertEquals(View.VISIBLE, view(home, R.id.ll_un_connect).getVisibility());
            // getNextStartedActivity consumes each intent, so the second check sees only the
            // intent from the second tap. Both buttons must start the system Wi-Fi settings.
            assertEquals("打开WIFI，连接热点", ((TextView) view(home, R.id.tv_tips)).getText().toString());
            view(home, R.id.tv_go_open_permission).performClick();
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
            view(home, R.id.fl_un_connect_btn).performClick();
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        } finally {
            d.stop();
        }
    }

    @Test
    public void withoutLocationTheListWaitsForTheUsersGrant() {
        // Location is not granted, so the list stays behind the permission prompt until the user
        // answers.
        Home.wifi("HomeNet", "Cafe", "HomeNet");

        AppDriver d = new AppDriver();
        try {
            MainActivity main = Home.start(d);
            Wifi1MainFragment home = (Wifi1MainFragment) main.homeFragment;
            assertEquals("需要开启定位权限，查看附近可用WIFI", ((TextView) view(home, R.id.tv_tips)).getText().toString());
            view(home, R.id.tv_go_open_permission).performClick();
            // A denial keeps ll_permission visible. The second tap asks again, and that grant
            // hides it.
            Home.answerPermissions(d, main, false);
            assertEquals(View.VISIBLE, view(home, R.id.ll_permission).getVisibility());
            view(home, R.id.tv_go_open_permission).performClick();
            Home.answerPermissions(d, main, true);
            assertEquals(View.GONE, view(home, R.id.ll_permission).getVisibility());
            // Two rows after the grant, with Cafe and HomeNet in the scan.
            assertEquals(2, home.getAdapter().getData().size());
        } finally {
            d.stop();
        }
    }

    @Test
    public void eachCardLeadsToItsToolOrTab() throws Exception {
        Home.wifi("HomeNet");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Home.start(d);
            Wifi1MainFragment home = (Wifi1MainFragment) main.homeFragment;
            // Each tap goes through Home.route, which swaps the path's screen for the probe page
            // and waits up to 3000 ms for it to start.
            assertRoute("/moduleCoreFindyr/Wifi1CwjcActivity", view(home, R.id.ll_cwjc));
            assertRoute("/moduleCoreFindyr/Wifi1WljsActivity", view(home, R.id.fl_connect_btn));
            assertRoute("/moduleCoreFindyr/Wifi1XhzqActivity", view(home, R.id.fl_xhzq));
            assertRoute("/moduleCoreFindyr/Wifi1BaobiaoActivity", view(home, R.id.fl_baobiao));
            assertRoute("/moduleCoreFindyr/Wifi1AqjcActivity", view(home, R.id.fl_aqjc));
            // No Start.login here, so ll_xrhb leads to the login route instead of the red packet
            // dialog that the dialogs test opens after logging in.
            assertRoute("/moduleLogin/main2", view(home, R.id.ll_xrhb));
            view(home, R.id.ll_wlcs).performClick();
            d.run(500);
            assertEquals(MasterType.WIFI1_WLCS.id, main.navigationItems.get(main.currentPosition).getMaster_id());
            // Returns to the first tab before tapping fl_hdgl, which belongs to the home fragment.
            main.navigationBar.getChildAt(0).performClick();
            view(home, R.id.fl_hdgl).performClick();
            d.run(500);
            assertEquals(MasterType.WIFI1_HD.id, main.navigationItems.get(main.currentPosition).getMaster_id());
        } finally {
            d.stop();
        }
    }
}
