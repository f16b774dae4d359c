/*
 * Opens the WIFI1_WLCS speed test tab with Wi-Fi connected or off and checks what its start button
 * does. With a network, the button disables itself during the run, shows its running text, and
 * after 5500 ms shows the totals TrafficUtils reports for received and sent data. Both speed-up
 * rows then route to the Wi-Fi boost screen. With no network, a toast asks for a connection and
 * the button stays enabled.
 */
package com.zaltavia.module_findyr.fragment;

import static com.zaltavia.module_findyr.fragment.Home.assertRoute;
import static com.zaltavia.module_findyr.fragment.Home.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.config.model.navigation.MasterType;
import app.util.TrafficUtils;

import com.zaltavia.module_findyr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.AppDriver;
import stubs.host.Start;

@RunWith(RobolectricTestRunner.class)
public class Wifi1WlcsFragmentTest {

    private static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    @Test
    public void theSpeedTestShowsTrafficAndTheSpeedUpsLeadToTheBoostAfterTheirVideo() throws Exception {
        Home.wifi("HomeNet");
        AppDriver d = new AppDriver();
        try {
            Fragment wlcs = Start.tab(d, Home.start(d), MasterType.WIFI1_WLCS.id);
            assertEquals("HomeNet", text(wlcs, R.id.tv_wifi_name));
            view(wlcs, R.id.fl_start_cs).performClick();
            // Read right after the click and before the driver runs, so the disabled state is seen
            // while the test is still going.
            assertFalse(view(wlcs, R.id.fl_start_cs).isEnabled());
            assertEquals("测速中ing...", text(wlcs, R.id.tv_btn));
            d.run(5500);
            // The expected values come from TrafficUtils at this point, so the check holds
            // whatever the totals are on the machine running it.
            assertEquals(TrafficUtils.getTotalRxMb(), text(wlcs, R.id.tv_download_speed));
            assertEquals(TrafficUtils.getTotalTxMb(), text(wlcs, R.id.tv_upload_speed));
            assertTrue(view(wlcs, R.id.fl_start_cs).isEnabled());
            assertRoute("/moduleCoreFindyr/Wifi1WljsActivity", view(wlcs, R.id.ll_wifi_speed_up));
            assertRoute("/moduleCoreFindyr/Wifi1WljsActivity", view(wlcs, R.id.ll_game_speed_up));
        } finally {
            d.stop();
        }
    }

    @Test
    public void withoutNetworkTheTestDoesNotStart() {
        // Wi-Fi off also leaves no active network, which the toast check below depends on.
        Home.wifi(null);
        AppDriver d = new AppDriver();
        try {
            Fragment wlcs = Start.tab(d, Home.start(d), MasterType.WIFI1_WLCS.id);
            view(wlcs, R.id.fl_start_cs).performClick();
            assertEquals("请打开网络连接", ShadowToast.getTextOfLatestToast());
            assertTrue(view(wlcs, R.id.fl_start_cs).isEnabled());
        } finally {
            d.stop();
        }
    }
}
