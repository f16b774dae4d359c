/*
 * Opens Wifi1HdActivity by its route after seeding default prefs as if the ll_optimize2 row were
 * done today: key_recharge_date is set to Tools.today() and key_recharge_ly to true. That row must
 * then be hidden with fl_optimize_finish2 shown, while ll_optimize4 stays visible and opens
 * RechargeOptimizeActivity with getMode() equal to 4.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;

import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1HdActivityTest {

    @Test
    public void fromItsRouteTodaysDoneRowsShowDoneAndARowOptimisesInItsMode() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            Tools.start(d);
            // The keys are written after Tools.start and before the route is opened, so they are
            // already in place when the page starts.
            PrefsHelper.openDefault().put("key_recharge_date", Tools.today());
            PrefsHelper.openDefault().put("key_recharge_ly", true);
            app.wifi.frame.base.config.ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1HdActivity");
            Wifi1HdActivity hd = d.runUntil(Wifi1HdActivity.class, 3000);
            assertEquals(View.GONE, hd.findViewById(R.id.ll_optimize2).getVisibility());
            assertEquals(View.VISIBLE, hd.findViewById(R.id.fl_optimize_finish2).getVisibility());
            assertEquals(View.VISIBLE, hd.findViewById(R.id.ll_optimize4).getVisibility());
            Tools.tap(hd, R.id.ll_optimize4);
            RechargeOptimizeActivity optimize = d.runUntil(RechargeOptimizeActivity.class, 3000);
            // The row tapped, ll_optimize4, and the expected mode, 4, go together.
            assertEquals(4, optimize.getMode());
        } finally {
            d.stop();
        }
    }
}
