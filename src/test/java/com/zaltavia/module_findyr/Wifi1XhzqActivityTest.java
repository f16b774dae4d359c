/*
 * Taps fl_xhzq on the home tab and runs Wifi1XhzqActivity for 6000, by which time the tick on its
 * fourth row and svg5 must both be visible. Waiting up to 8000 more brings
 * Wifi1XhzqFinishActivity. After that the boost page must be finishing, key_recharge_date must
 * hold today, and key_wifi1_xhzq must be true.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1XhzqActivityTest {

    @Test
    public void signalBoostTicksItsSevenRowsThenFinishesAndMarksToday() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Tools.start(d);
            Tools.tap(main.homeFragment, R.id.fl_xhzq);
            Wifi1XhzqActivity boost = d.runUntil(Wifi1XhzqActivity.class, 3000);
            // At 6000 both iv_right4 and svg5 must already show; a shorter run would read an
            // earlier step.
            d.run(6000);
            assertEquals(View.VISIBLE, boost.findViewById(R.id.iv_right4).getVisibility());
            assertEquals(View.VISIBLE, boost.findViewById(R.id.svg5).getVisibility());
            d.runUntil(Wifi1XhzqFinishActivity.class, 8000);
            assertTrue(boost.isFinishing());
            assertEquals(Tools.today(), PrefsHelper.openDefault().get("key_recharge_date", ""));
            assertTrue(PrefsHelper.openDefault().get("key_wifi1_xhzq", false));
        } finally {
            d.stop();
        }
    }
}
