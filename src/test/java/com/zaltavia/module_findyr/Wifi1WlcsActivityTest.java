/*
 * Opens Wifi1WlcsActivity by its route and checks its test button. The page must show the SSID set
 * by Tools.wifi. A tap disables fl_start_cs and changes the button text at once, and after 5500
 * the button is enabled again with its starting text. The upload field must then equal
 * TrafficUtils.getTotalTxMb(), and ll_game_speed_up must open Wifi1WljsActivity.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1WlcsActivityTest {

    @Test
    public void fromItsRouteItMeasuresTheTrafficAndItsSpeedUpOpensAfterAVideo() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            Tools.start(d);
            app.wifi.frame.base.config.ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1WlcsActivity");
            Wifi1WlcsActivity test = d.runUntil(Wifi1WlcsActivity.class, 3000);
            assertEquals("HomeNet", ((TextView) test.findViewById(R.id.tv_wifi_name)).getText().toString());
            Tools.tap(test, R.id.fl_start_cs);
            // Checked with no run in between, so the new text and the disabled state must be set
            // within the click itself.
            assertEquals("测速中ing...", ((TextView) test.findViewById(R.id.tv_btn)).getText().toString());
            assertFalse(test.findViewById(R.id.fl_start_cs).isEnabled());
            d.run(5500);
            // The expected value is read when the assertion runs, so it matches only if the total
            // has not changed since the page read it.
            assertEquals(app.util.TrafficUtils.getTotalTxMb(), ((TextView) test.findViewById(R.id.tv_upload_speed)).getText().toString());
            assertEquals("开始测速", ((TextView) test.findViewById(R.id.tv_btn)).getText().toString());
            assertTrue(test.findViewById(R.id.fl_start_cs).isEnabled());
            Tools.tap(test, R.id.ll_game_speed_up);
            d.runUntil(Wifi1WljsActivity.class, 3000);
        } finally {
            d.stop();
        }
    }
}
