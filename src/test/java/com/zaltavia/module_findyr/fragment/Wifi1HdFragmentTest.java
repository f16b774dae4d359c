/*
 * Checks the WIFI1_HD tab: with today's date and key_recharge_ly stored, the second optimize row
 * is replaced by its finished card, and each of the five rows opens the optimizer route with its
 * 1-based mode in the "obj" extra.
 */
package com.zaltavia.module_findyr.fragment;

import static com.zaltavia.module_findyr.fragment.Home.assertRoute;
import static com.zaltavia.module_findyr.fragment.Home.view;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.config.model.navigation.MasterType;
import app.prefs.PrefsHelper;

import com.zaltavia.module_findyr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;
import stubs.host.Start;

@RunWith(RobolectricTestRunner.class)
public class Wifi1HdFragmentTest {

    @Test
    public void eachRowLeadsToTheOptimizerInItsModeAndTodaysDoneRowsShowDone() throws Exception {
        Home.wifi("HomeNet");
        // Home.today() writes year.month.day with no leading zeros, so this date counts as today
        // and the flag below is read as today's.
        PrefsHelper.openDefault().put("key_recharge_date", Home.today());
        PrefsHelper.openDefault().put("key_recharge_ly", true);
        AppDriver d = new AppDriver();
        try {
            Fragment hd = Start.tab(d, Home.start(d), MasterType.WIFI1_HD.id);
            assertEquals(View.GONE, view(hd, R.id.ll_optimize2).getVisibility());
            assertEquals(View.VISIBLE, view(hd, R.id.fl_optimize_finish2).getVisibility());
            assertEquals(View.GONE, view(hd, R.id.fl_optimize_finish1).getVisibility());
            int[] rows = {R.id.ll_optimize1, R.id.ll_optimize2, R.id.ll_optimize3, R.id.ll_optimize4, R.id.ll_optimize5};
            for (int mode = 1; mode <= 5; mode++) {
                // getIntExtra defaults to 0, which no mode uses, so a missing extra fails. Row 2
                // is tapped although it is gone, because performClick calls the listener whatever
                // the visibility.
                assertEquals(mode, assertRoute("/moduleCoreFindyr/RechargeOptimizeActivity", view(hd, rows[mode - 1])).getIntExtra("obj", 0));
            }
        } finally {
            // Stopped in finally, so the driver shuts down even when an assertion fails.
            d.stop();
        }
    }
}
