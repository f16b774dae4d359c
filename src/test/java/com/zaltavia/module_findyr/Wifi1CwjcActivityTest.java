/*
 * Runs the ll_cwjc device check from the home tab with the connection set by Tools.wifi. The check
 * page must count 3 devices and have the BSSID from Tools.wifi as the mac of its first adapter
 * row. The finish page must count 5, show that same address followed by a suffix in tv_current,
 * and hold a TTFeedAd at index 3 of its adapter.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1CwjcActivityTest {

    @Test
    public void freeloaderCheckListsThisDeviceAndOthersThenTheFinishListWithItsAd() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Tools.start(d);
            Tools.tap(main.homeFragment, R.id.ll_cwjc);
            Wifi1CwjcActivity check = d.runUntil(Wifi1CwjcActivity.class, 3000);
            d.run(1000);
            assertEquals("3", ((TextView) check.findViewById(R.id.tv_num)).getText().toString());
            // The first row's mac must be the BSSID passed to Tools.wifi, so changing that
            // argument changes the expected value here.
            assertEquals("aa:bb:cc:dd:ee:01", ((com.zaltavia.module_findyr.data.CwjcData) check.getAdapter().getData().get(0)).getMac());
            Wifi1CwjcFinishActivity finish = d.runUntil(Wifi1CwjcFinishActivity.class, 4000);
            d.run(1000);
            assertEquals("5", ((TextView) finish.findViewById(R.id.tv_num)).getText().toString());
            assertEquals("aa:bb:cc:dd:ee:01本机", ((TextView) finish.findViewById(R.id.tv_current)).getText().toString());
            // Index 3 means the ad is the fourth row, after three other entries.
            assertTrue(finish.getAdapter().getData().get(3) instanceof com.bytedance.sdk.openadsdk.TTFeedAd);
        } finally {
            d.stop();
        }
    }
}
