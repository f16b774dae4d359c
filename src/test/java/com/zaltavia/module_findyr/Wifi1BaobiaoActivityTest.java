/*
 * Follows the fl_baobiao protection tool from the home tab. It runs through the open page and its
 * button text, a tap on ll_open_protect, a rows page, and then Wifi1BaobiaoFinish1Activity. On the
 * last page key_recharge_date holds today and key_wifi1_baobiao is true. Tapping ll_cancel_protect
 * sets that key back to false and finishes the page.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1BaobiaoActivityTest {

    @Test
    public void bodyguardTurnsOnThroughItsCountdownAndTheFinishPageTurnsItOff() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Tools.start(d);
            Tools.tap(main.homeFragment, R.id.fl_baobiao);
            Wifi1BaobiaoActivity open = d.runUntil(Wifi1BaobiaoActivity.class, 3000);
            assertEquals("开启保护", ((TextView) open.findViewById(R.id.tv1)).getText().toString());
            Tools.tap(open, R.id.ll_open_protect);
            Wifi1BaobiaoFinishActivity rows = d.runUntil(Wifi1BaobiaoFinishActivity.class, 3000);
            // At this point iv_right3 must be visible and iv_right4 still gone, so the 3500 wait
            // has to fall between those two steps.
            d.run(3500);
            assertEquals(View.VISIBLE, rows.findViewById(R.id.iv_right3).getVisibility());
            assertEquals(View.GONE, rows.findViewById(R.id.iv_right4).getVisibility());
            Wifi1BaobiaoFinish1Activity on = d.runUntil(Wifi1BaobiaoFinish1Activity.class, 3000);
            assertEquals(Tools.today(), PrefsHelper.openDefault().get("key_recharge_date", ""));
            assertTrue(PrefsHelper.openDefault().get("key_wifi1_baobiao", false));
            Tools.tap(on, R.id.ll_cancel_protect);
            d.run(1000);
            // The default of true makes this check fail if the key were removed rather than
            // written as false.
            assertFalse(PrefsHelper.openDefault().get("key_wifi1_baobiao", true));
            // The cancel tap must close the page as well as clear the flag.
            assertTrue(on.isFinishing());
        } finally {
            d.stop();
        }
    }
}
